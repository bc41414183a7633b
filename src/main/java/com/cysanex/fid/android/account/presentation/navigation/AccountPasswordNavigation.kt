package com.cysanex.fid.android.account.presentation.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.cysanex.fid.android.account.presentation.ui.account.UpdateUserPasswordStateful
import com.cysanex.fid.android.account.presentation.viewmodels.account.UpdateUserPasswordViewModel
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.shared.extension.onGetNavigationResult

const val ACCOUNT_PASSWORD_ROUTE =  "account_password_screen"

/**
 * Represents a destination screen that allows users to modify their password
 *
 * @param onNavigateToOtpSms defines the step of password validation
 * @param onProfileUpdated defines what is done once the password has been updated
 * @param onNavigateToPhoneNumber defines what will be the procedure to input a phone number
 * @param onBackPress defines the action to be done when user taps on back either from the AppBar or from the Android button
 */
fun NavGraphBuilder.accountPasswordScreen(
    onNavigateToOtpSms: () -> Unit,
    onProfileUpdated: () -> Unit,
    onNavigateToPhoneNumber: () -> Unit,
    onBackPress: () -> Unit
) {
    // This route takes no arguments, unlike the email screen's.
    composable(
        route = ACCOUNT_PASSWORD_ROUTE
    ) { backstackEntry ->
        val viewModel: UpdateUserPasswordViewModel = hiltViewModel()
        // Same result key as the email screen, so the OTP screen's result is handled by whichever
        // screen is below it on the back stack.
        backstackEntry.onGetNavigationResult<OtpDomainStatus.Validated>("otpSmsValidated") {
            // The validated OTP status is passed on, so the password update runs only after OTP
            // validation.
            viewModel.updateUserPassword(it)
        }
        UpdateUserPasswordStateful(
            viewModel = viewModel,
            onNavigateToOtpSms = onNavigateToOtpSms,
            onNavigateToPhoneNumber = onNavigateToPhoneNumber,
            onProfileUpdated = onProfileUpdated,
            onBackPress = onBackPress
        )
    }
}

fun NavController.navigateToAccountPassword() {
    // Must match the route registered in accountPasswordScreen exactly.
    navigate(ACCOUNT_PASSWORD_ROUTE)
}
