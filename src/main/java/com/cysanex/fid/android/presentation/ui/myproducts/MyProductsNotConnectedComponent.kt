package com.cysanex.fid.android.presentation.ui.myproducts

import analytics.MyProductsAnalytics
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.account.presentation.ui.signin.component.LoginOrSignupComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyProductsState

/**
 * All actions go to the caller's lambdas. Only login and sign-up also send analytics events.
 */
@Composable
fun MyProductsNotConnectedComponent(modifier: Modifier = Modifier,
                                    data: MyProductsState,
                                    analytics: MyProductsAnalytics,
                                    onLoginPressed: () -> Unit,
                                    onSignUpPressed: () -> Unit,
                                    onVersionInfoPressed: (String) -> Unit,
                                    onLoginWithoutOtpPressed: (userName: String, password: String) -> Unit) {
    // Each tracking call runs before its navigation callback, so the event is logged before the
    // screen can change. Tapping legals does nothing while versionInfo is null. Typed user names
    // are discarded, and the login-without-OTP callback is passed on with its flag set to false.
    LoginOrSignupComponent(
        modifier = modifier.fillMaxWidth(),
        userName = data.userIdentifier,
        isLoginLoading = data.isLoginLoading,
        onClickLoginButton = {
            analytics.trackMyProductsLoginTappedEvent()
            onLoginPressed()
        },
        onClickSignUpButton = {
            analytics.trackMyProductsSignUpTappedEvent()
            onSignUpPressed()
        },
        onClickLegals = {
            data.versionInfo?.let { onVersionInfoPressed(it) }
        },
        onUserNameChanged = {},
        onClickLoginWihoutOtp = onLoginWithoutOtpPressed,
        isLoginWithoutOtpEnabled = false
    )
}

@Preview(showBackground = true)
@Composable
private fun MyProductsNotConnectedScreenPreview() {
    oneAppTheme {
        // Callbacks are no-ops, so taps in the preview have no effect.
        MyProductsNotConnectedComponent(
            data = MyProductsState.getNotConnectedContent(),
            analytics = MyProductsAnalytics(Analytics()),
            onLoginPressed = {},
            onSignUpPressed = {},
            onVersionInfoPressed = {},
            onLoginWithoutOtpPressed = { u, p -> }
        )
    }
}
