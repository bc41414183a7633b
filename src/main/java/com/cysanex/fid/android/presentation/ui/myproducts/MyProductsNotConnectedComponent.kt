/*
 * Shows the shared login-or-signup component on the My Products screen when the user is not signed
 * in. Login and sign-up taps are reported to analytics before being forwarded to the caller.
 * Version taps are forwarded only when a version string is present. A preview renders the
 * component with default state and an analytics object that records nothing.
 */
package com.cysanex.fid.android.presentation.ui.myproducts

import com.cysanex.fid.android.presentation.analytics.MyProductsAnalytics
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.account.presentation.ui.signin.component.LoginOrSignupComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyProductsState

/**
 * The caller's modifier is kept and fillMaxWidth is appended to it. A null versionInfo is
 * displayed as an empty string through orEmpty. The login-without-OTP callback is handed to the
 * inner component unchanged, so the caller receives both the user name and the password as given.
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
    // screen can change. Tapping the version does nothing while versionInfo is null. Typed user names
    // are discarded, and the login-without-OTP button is not shown.
    LoginOrSignupComponent(
        modifier = modifier.fillMaxWidth(),
        versionName = data.versionInfo.orEmpty(),
        displayLoginWithoutOtpButton = false,
        onLoginPressed = {
            analytics.sendEventLogin()
            onLoginPressed()
        },
        onSignUpPressed = {
            analytics.trackActionCreateAccount()
            onSignUpPressed()
        },
        onVersionInfoPressed = {
            data.versionInfo?.let { onVersionInfoPressed(it) }
        },
        onLoginWithoutOtpPressed = onLoginWithoutOtpPressed
    )
}

@Preview(showBackground = true)
@Composable
private fun MyProductsNotConnectedScreenPreview() {
    // The theme wrapper makes the preview pick up the design-system colours and typography.
    oneAppTheme {
        // Uses a default-constructed MyProductsState, so the preview shows whatever the state's
        // defaults produce.
        MyProductsNotConnectedComponent(
            data = MyProductsState(),
            analytics = object : MyProductsAnalytics {
                // Every analytics member in this object returns Unit, so tapping in the preview
                // sends no events.
                override fun sendEventLogin() = Unit
                override fun sendUnsupportedBrowserBottomSheetNavigateToDefaultInteraction() = Unit
                override fun sendUnsupportedBrowserBottomSheetScreenView() = Unit
                override fun trackActionCreateAccount() = Unit
                override fun trackTabFrequentPurchasesClick(tabIndex: Int) = Unit
                override fun trackTabLastOrderClick(tabIndex: Int) = Unit
                override fun trackTabMyListsClick(tabIndex: Int) = Unit
            },
            onLoginPressed = {},
            onSignUpPressed = {},
            onVersionInfoPressed = {},
            onLoginWithoutOtpPressed = { email, password -> }
        )
    }
}
