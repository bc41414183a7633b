package com.cysanex.fid.android.account.presentation.navigation

import account.analytics.ScreenViewRecorder
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.cysanex.fid.android.account.presentation.ui.email.AccountEmailStateful
import com.cysanex.fid.android.account.presentation.viewmodels.email.AccountEmailViewModel
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.shared.extension.onGetNavigationResult

const val ACCOUNT_EMAIL_ROUTE =  "account_email_screen"
/**
 * Must match the {email} placeholder in the route and the key read from arguments.
 */
const val EMAIL_ARG = "email"

/**
 * Represents a destination screen that allows users to modify their email address
 *
 * @param analytics analytics recorder
 * @param onEmailUpdated defines what if there is any action to be made after the user updates their email address
 * @param onNavigateToOtpSms defines the second step of the email address update, which is to validate a sent OTP
 * @param onNavigateToPhoneNumber defines what will be the procedure to update the phone number
 * @param onBackPress defines the action to be done when user taps on back either from the AppBar or from the Android button
 */
fun NavGraphBuilder.accountEmailScreen(
    analytics: ScreenViewRecorder,
    onEmailUpdated: (email: String) -> Unit,
    onNavigateToOtpSms: () -> Unit,
    onNavigateToPhoneNumber: () -> Unit,
    onBackPress: () -> Unit
) {
    // The route, EMAIL_ARG and the "email" key read below must all stay the same name.
    composable(
        route = "$ACCOUNT_EMAIL_ROUTE/{email}",
        arguments = listOf(
            navArgument(EMAIL_ARG) { type = NavType.StringType }
        )
    ) { backstackEntry ->
        val email = requireNotNull(backstackEntry.arguments?.getString("email"))
        // Created before the result listener so the OTP result and the screen use the same view
        // model.
        val viewModel: AccountEmailViewModel = hiltViewModel()
        // The key must match the one the OTP screen sets its result under.
        backstackEntry.onGetNavigationResult<OtpDomainStatus.Validated>(
            "otpSmsValidated",
        ) {
            viewModel.updateUserEmail(it)
        }
        AccountEmailStateful(
            viewModel = viewModel,
            analytics = analytics,
            initialEmail = email,
            onEmailUpdated = onEmailUpdated,
            onNavigateToOtpSms = onNavigateToOtpSms,
            onNavigateToPhoneNumber = onNavigateToPhoneNumber,
            onBackPress = onBackPress
        )
    }
}

fun NavController.navigateToAccountEmail(email: String) {
    navigate("$ACCOUNT_EMAIL_ROUTE/$email")
}
