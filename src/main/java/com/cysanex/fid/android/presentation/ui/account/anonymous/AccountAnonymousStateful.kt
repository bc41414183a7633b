/*
 * Builds the anonymous account screen. It reads the login-without-OTP flag from the view model,
 * tracks the screen on every lifecycle resume, and draws LoginOrSignupComponent. Login, sign-up
 * and legal-info presses send an analytics event first and then call the caller's callback.
 * Version-info and login-without-OTP presses go straight to the caller with no tracking.
 */
package com.cysanex.fid.android.presentation.ui.account.anonymous

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.account.presentation.ui.signin.component.LoginOrSignupComponent
import com.cysanex.fid.android.presentation.viewmodels.account.anonymous.AccountAnonymousAnalyticsViewModel
import com.cysanex.fid.android.presentation.viewmodels.account.anonymous.AccountAnonymousViewModel
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

@Composable
fun AccountAnonymousScreenStateful(
    accountAnonymousViewModel: AccountAnonymousViewModel,
    analytics: AccountAnonymousAnalyticsViewModel,
    versionName: String,
    onLoginPressed: () -> Unit,
    onSignUpPressed: () -> Unit,
    onLegalInfoPressed: () -> Unit,
    onVersionInfoPressed: () -> Unit,
    onLoginWithoutOtpPressed: (userName: String, password: String) -> Unit
) {

    // Collected as Compose state, so each new flag value recomposes the screen and shows or hides
    // the login-without-OTP button.
    val showLoginForm by accountAnonymousViewModel.showLoginWithoutOtpForm.collectAsState()

    // Screen tracking hangs off lifecycle events, not composition: each resume of the screen tracks.
    EventLifecycleObserver(LocalLifecycleOwner.current, onResume = { analytics.trackScreen() })

    // The legal info button is always shown here, and the user name and password from the
    // login-without-OTP form pass through unchanged to the caller.
    LoginOrSignupComponent(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp, bottom = 16.dp),
        versionName = versionName,
        displayLoginWithoutOtpButton = showLoginForm,
        onLoginPressed = {
            analytics.trackLoginClick()
            onLoginPressed()
        },
        onSignUpPressed = {
            analytics.trackSignUpClick()
            onSignUpPressed()
        },
        onVersionInfoPressed = onVersionInfoPressed,
        onLegalInfoPressed = {
            analytics.trackLegalInfoClick()
            onLegalInfoPressed()
        },
        onLoginWithoutOtpPressed = onLoginWithoutOtpPressed,
        showLegalInfoBtn = true
    )

}
