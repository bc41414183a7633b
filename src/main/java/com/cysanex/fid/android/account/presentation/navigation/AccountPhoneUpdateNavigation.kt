/*
 * Wires the phone-number update screen to an OTP SMS validation step in two ways: as a
 * self-contained NavHost, or as a destination added to a caller's graph. In the self-contained
 * form, the update screen opens the OTP screen with the new phone and its code, and a validated
 * OTP pops back and goes straight to the view model's updateUserPhone. In the graph-builder form,
 * the caller handles navigation and the validated status comes back as a navigation result read
 * from this destination's back stack entry. Both forms render AccountPhoneUpdateStateful with the
 * caller's callbacks.
 */
package com.cysanex.fid.android.account.presentation.navigation

import account.analytics.ScreenEventTracker
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.cysanex.fid.android.account.presentation.ui.phoneupdate.AccountPhoneUpdateStateful
import com.cysanex.fid.android.account.presentation.viewmodels.phoneupdate.AccountPhoneUpdateViewModel
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.otpsms.presentation.navigation.ScreenSourceType
import com.cysanex.fid.android.otpsms.presentation.navigation.otpSmsScreen2
import com.cysanex.fid.android.otpsms.presentation.navigation.navigateToOtpSmsWithPhone
import com.cysanex.fid.android.shared.extension.onGetNavigationResult

/**
 * One route string serves as the nested start destination, the graph-builder destination and the
 * navigate target, so all three stay in step.
 */
const val accountPhoneUpdateRoute = "account_phone_update_screen"

/**
 * The default view model is resolved before the NavHost exists, so the update screen and the OTP
 * callback share one instance.
 */
@Composable
internal fun AccountPhoneUpdateGraph(
    viewModel: AccountPhoneUpdateViewModel = hiltViewModel(),
    analytics: ScreenEventTracker,
    onPhoneUpdated: (Phone) -> Unit,
    onBackPress: () -> Unit
) {
    // Nested graph: phone update screen plus its OTP SMS validation step
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = accountPhoneUpdateRoute,
    ) {
        composable(
            route = accountPhoneUpdateRoute,
        ) {
            AccountPhoneUpdateStateful(
                viewModel = viewModel,
                analytics = analytics,
                onNavigateToOtpSms = { newPhone, newPhoneCode ->
                    navController.navigateToOtpSmsWithPhone(
                        screenSourceType = ScreenSourceType.PHONE,
                        newPhone = newPhone,
                        newPhoneCode = newPhoneCode
                    )
                },
                onPhoneUpdated = onPhoneUpdated,
                onBackPress = onBackPress
            )
        }
        // The OTP screen is popped before updateUserPhone runs, so the update screen is showing
        // again when the update starts.
        otpSmsScreen2(
            onOtpValidated = { otpDomainStatus: OtpDomainStatus.Validated ->
                navController.popBackStack()
                viewModel.updateUserPhone(otpDomainStatus)
            },
            onBackPress = {
                navController.popBackStack()
            }
        )
    }
}
fun NavGraphBuilder.accountPhoneUpdateScreen(
    analytics: ScreenEventTracker,
    onNavigateToOtpSms: (String, String?) -> Unit,
    onPhoneUpdated: (Phone) -> Unit,
    onBackPress: () -> Unit
) {
    composable(
        route = accountPhoneUpdateRoute,
    ) { navBackStackEntry: NavBackStackEntry ->
        val viewModel = hiltViewModel<AccountPhoneUpdateViewModel>()

        // Result posted back by the OTP SMS screen once the code is validated
        navBackStackEntry.onGetNavigationResult<OtpDomainStatus.Validated>(
            key = "otpSmsValidated",
            onResult = {
                viewModel.updateUserPhone(it)
            }
        )

        AccountPhoneUpdateStateful(
            viewModel = viewModel,
            analytics = analytics,
            onNavigateToOtpSms = onNavigateToOtpSms,
            onPhoneUpdated = onPhoneUpdated,
            onBackPress = onBackPress
        )
    }
}

/**
 * Uses default navigate options, so each call pushes a new copy of the screen.
 */
fun NavController.navigateToAccountPhoneUpdate(){
    navigate(accountPhoneUpdateRoute)
}
