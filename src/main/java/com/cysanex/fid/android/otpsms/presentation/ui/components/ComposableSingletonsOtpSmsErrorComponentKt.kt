/*
 * Holds three single shared composable lambdas, each rendering OtpSmsErrorComponent with one fixed
 * OtpValidationResult: no error, expired code or reached limit.
 */
package com.cysanex.fid.android.otpsms.presentation.ui.components

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.otpsms.presentation.viewmodels.OtpValidationResult

internal object ComposableSingletonsOtpSmsErrorComponentKt {
    /**
     * JvmField exposes each lambda as a plain static field rather than through a getter.
     */
    @JvmField
    val `lambda-1`: @Composable () -> Unit = @Composable {
        OtpSmsErrorComponent(otpError = OtpValidationResult.NoError)
    }

    @JvmField
    val `lambda-2`: @Composable () -> Unit = @Composable {
        OtpSmsErrorComponent(otpError = OtpValidationResult.CodeExpired)
    }

    @JvmField
    val `lambda-3`: @Composable () -> Unit = @Composable {
        OtpSmsErrorComponent(otpError = OtpValidationResult.LimitReached)
    }
}
