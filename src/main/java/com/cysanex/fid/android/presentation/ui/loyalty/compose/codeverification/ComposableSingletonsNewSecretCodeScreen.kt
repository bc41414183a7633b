/*
 * Holds one composable lambda that shows NewSecretCodeScreen, fed with a default NewCodeState and
 * a snackbar host made on the spot.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.NewCodeState

object ComposableSingletonsNewSecretCodeScreen {
    @kotlin.jvm.JvmField
    var lambda1: @Composable () -> Unit = @Composable {
        // remember keeps one state holder across recompositions, while the SnackbarHostState
        // passed below is not remembered and is created anew each time.
        val state = remember {
            mutableStateOf(NewCodeState())
        }
        NewSecretCodeScreen(
            state.value,
            SnackbarHostState()
        )
    }
}
