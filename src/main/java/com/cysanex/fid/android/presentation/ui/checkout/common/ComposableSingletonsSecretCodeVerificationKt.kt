/*
 * Holds one shared composable lambda that renders SecretCodeVerification from a
 * SecretCodeVerificationState built with its default values, constructing a fresh state on each
 * invocation.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.runtime.Composable
import app.checkout.state.SecretCodeVerificationState

@Suppress("FunctionNaming")
internal object ComposableSingletonsSecretCodeVerificationKt {
    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {
        SecretCodeVerification(
            secretCodeVerificationState = SecretCodeVerificationState(),
        )
    }
}
