/*
 * Wires the account phone screen into Compose Navigation in two ways: as a self-contained graph
 * with its own NavController, and as a destination inside a host graph. In the self-contained
 * graph, the phone screen pushes the OTP SMS screen, and a validated OTP status pops back and goes
 * to the view model. In the host variant, the screen type travels as a route argument and the
 * validated status comes back as a navigation result. navigateToAccountPhone builds the route that
 * accountPhoneScreen parses.
 */
package com.cysanex.fid.android.account.presentation.navigation

import account.analytics.ExtendedEventTracker
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.cysanex.fid.android.account.presentation.ui.phone.AccountPhoneStateful
import com.cysanex.fid.android.account.presentation.viewmodels.phone.AccountPhoneViewModel
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.otpsms.presentation.navigation.ScreenSourceType
import com.cysanex.fid.android.otpsms.presentation.navigation.otpSmsScreen2
import com.cysanex.fid.android.otpsms.presentation.navigation.navigateToOtpSmsWithPhone
import com.cysanex.fid.android.shared.extension.onGetNavigationResult

const val ROUTE = "account_phone_screen"
const val SCREEN_TYPE_ARG = "screentype"

@Composable
fun AccountPhoneGraph(
    viewModel: AccountPhoneViewModel = hiltViewModel(),
    analytics: ExtendedEventTracker,
    screenType: NoPhoneScreenType,
    onPhoneUpdated: (Phone) -> Unit,
    onBackPress: () -> Unit
) {
    // This controller is separate from any outer one, so its back stack holds only the phone and
    // OTP screens of this graph.
    val navigator = rememberNavController()

    return NavHost(navController = navigator, startDestination = ROUTE) {
        composable(ROUTE) {
            AccountPhoneStateful(
                viewModel = viewModel,
                analytics = analytics,
                screenType = screenType,
                onNavigateToOtpSms = { phone, phoneCode ->
                    navigator.navigateToOtpSmsWithPhone(ScreenSourceType.PHONE, phone, phoneCode)
                },
                onPhoneUpdated = onPhoneUpdated,
                onBackPress = onBackPress
            )
        }
        // The OTP destination is registered in the same graph so that navigateToOtpSmsWithPhone on
        // this navigator can reach it.
        otpSmsScreen2(
            { status: OtpDomainStatus.Validated ->
                navigator.popBackStack()
                // Popping first returns to the phone route, and the same captured view model
                // instance the phone screen uses receives the status.
                viewModel.updateUserPhone(status)
            },
            onBackPress = {
                navigator.popBackStack()
            }
        )
    }
}

fun NavGraphBuilder.accountPhoneScreen(
    analytics: ExtendedEventTracker,
    onNavigateToOtpSms: (String, String) -> Unit,
    onPhoneUpdated: (Phone) -> Unit,
    onBackPress: () -> Unit
) {
    composable(
        route = "$ROUTE/{$SCREEN_TYPE_ARG}",
        arguments = listOf(
            navArgument(SCREEN_TYPE_ARG) { type = NavType.StringType }
        )
    ) { backstackEntry ->
        // A missing or unknown argument falls back to the profile fields variant
        val screenType = when (backstackEntry.arguments?.getString(SCREEN_TYPE_ARG)) {
            // The match is by enum name, as written by navigateToAccountPhone, for example the
            // segment "FromPhoneNumber".
            NoPhoneScreenType.FromPhoneNumber.name -> NoPhoneScreenType.FromPhoneNumber
            else -> NoPhoneScreenType.FromProfileFields
        }
        // Inside a composable destination, hiltViewModel scopes the instance to this back stack
        // entry.
        val viewModel = hiltViewModel<AccountPhoneViewModel>()
        // The OTP screen here belongs to the host graph, so the validated status arrives as a
        // result under this key rather than as a callback.
        backstackEntry.onGetNavigationResult("otpSmsValidated") { status: OtpDomainStatus.Validated ->
            viewModel.updateUserPhone(status)
        }
        AccountPhoneStateful(
            viewModel = viewModel,
            analytics = analytics,
            screenType = screenType,
            onNavigateToOtpSms = onNavigateToOtpSms,
            onPhoneUpdated = onPhoneUpdated,
            onBackPress = onBackPress
        )
    }
}

fun NavController.navigateToAccountPhone(screenType: NoPhoneScreenType) {
    // The enum name becomes the path segment, giving for example
    // "account_phone_screen/FromPhoneNumber".
    this.navigate("$ROUTE/${screenType.name}")
}
