/*
 * Holds one composable lambda that calls recomposeOtpScreen with a default OtpVerificationState, a
 * fresh snackbar host and the text "error".
 */
package com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.OtpVerificationState

object ComposableSingletonsOtpScreen {
    @kotlin.jvm.JvmField
    var lambda1: @Composable () -> Unit = @Composable {
        val state = remember {
            mutableStateOf(OtpVerificationState())
        }
        // Unlike the remembered state holder, the SnackbarHostState here is built again on every
        // recomposition.
        recomposeOtpScreen(
            state.value, SnackbarHostState(), "error"
        )
    }
}
