/*
 * Registers the account profile destination in a Compose navigation graph and adds a NavController
 * helper that opens it. When the destination composes, it takes a view model from Hilt, registers
 * a handler on this back stack entry for a validated OTP result stored under "otpSmsValidated",
 * passes that result to updateUserInfo, and then renders the stateful profile screen with the
 * caller's callbacks.
 */
package com.cysanex.fid.android.account.presentation.navigation

import account.analytics.ScreenOpenTracker
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.cysanex.fid.android.account.presentation.ui.profile.AccountProfileStateful
import com.cysanex.fid.android.account.presentation.viewmodels.profile.AccountProfileViewModel
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.shared.extension.onGetNavigationResult

/**
 * Both the destination registration and navigateToAccountProfile use this route, so the two must
 * match.
 */
const val accountProfileRoute = "account_profile_screen"

fun NavGraphBuilder.accountProfileScreen(
    analytics: ScreenOpenTracker,
    onNavigateToOtpSms: () -> Unit,
    onNavigateToPhoneNumber: () -> Unit,
    onProfileUpdated: () -> Unit,
    onBackPress: () -> Unit
) {
    composable(route = accountProfileRoute) { navBackStackEntry ->
        val viewModel: AccountProfileViewModel = hiltViewModel()
        // The key must match the one the OTP screen writes its result under, or the update never
        // reaches the view model.
        onGetNavigationResult<OtpDomainStatus.Validated>(navBackStackEntry, "otpSmsValidated") {
            viewModel.updateUserInfo(it)
        }
        AccountProfileStateful(
            viewModel = viewModel,
            analytics = analytics,
            onNavigateToOtpSms = onNavigateToOtpSms,
            onNavigateToPhoneNumber = onNavigateToPhoneNumber,
            onProfileUpdated = onProfileUpdated,
            onBackPress = onBackPress,
        )
    }
}

fun NavController.navigateToAccountProfile() {
    // No launchSingleTop option is set, so each call pushes a fresh profile entry.
    navigate(accountProfileRoute)
}
