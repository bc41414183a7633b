/*
 * Holds composable lambdas that render the login-without-OTP pieces (two text labels, the button
 * and the dialog) with fixed arguments and empty callbacks, so each can be shown without any
 * state.
 */
package com.cysanex.fid.android.account.presentation.ui.signin.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.account.presentation.viewmodels.signin.LoginWithoutOtpState

/**
 * Composable to encapsulate login without OTPButton
 */
object LoginWithoutOTPButtonComposables {
    internal val emailLabel: @Composable () -> Unit = {
        Text("Email")
    }

    internal val passwordLabel: @Composable () -> Unit = {
        Text("Mot de passe")
    }

    internal val loginButton: @Composable () -> Unit = {
        LoginWithoutOTPButton {}
    }

    /**
     * Pins the dialog to the Uninitialized state and ignores both submitted values, so it renders
     * the same content each time.
     */
    internal val loginDialog: @Composable () -> Unit = {
        LoginWithoutOTPDialogComponent(
            state = LoginWithoutOtpState.Uninitialized,
            onSubmit = { _, _ -> },
            onDismiss = {}
        )
    }
}
