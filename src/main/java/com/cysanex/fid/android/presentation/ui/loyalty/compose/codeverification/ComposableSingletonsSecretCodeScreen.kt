/*
 * Holds two composable lambdas. The first draws SnackBarComponent for a given snackbar host. The
 * second calls showSecretCodeScreen with a default SecretCodeVerificationState and a remembered
 * scaffold state.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification

import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.checkout.state.SecretCodeVerificationState
import com.cysanex.fid.android.design.components.compose.SnackBarComponent

object ComposableSingletonsSecretCodeScreen {
    /**
     * This SnackbarHostState is the androidx.compose.material type, not the material3 one used in
     * the other files here, and the lambda only forwards it.
     */
    @kotlin.jvm.JvmField
    var lambda1: @Composable (SnackbarHostState) -> Unit = { snackBar ->
        SnackBarComponent(snackBar)
    }

    @kotlin.jvm.JvmField
    var lambda2: @Composable () -> Unit = @Composable {
        val state = remember {
            mutableStateOf(SecretCodeVerificationState())
        }
        // rememberScaffoldState returns the same scaffold state on each recomposition.
        showSecretCodeScreen(
            state.value,
            rememberScaffoldState()
        )
    }
}
