package com.cysanex.fid.android.service.presentation.ui.selection

import androidx.compose.material3.SnackbarHostState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The action to be triggered when a slot is reserved. Used as an argument in the entry point screen.
 *
 * @param scope The coroutine scope to use for the display of a snack bar when a slot is reserved.
 * @param onSlotChange The action to set slot callback
 * @param snackBarHostState The state of the snack bar
 * @param snackBarTitle The snack bar title to be displayed
 * @param snackBarMsg The snack bar message to be displayed
 */
class ActiveServiceSwitchScreenSlotAction(
    private val scope: CoroutineScope,
    private val onSlotChange: () -> Unit,
    private val snackBarHostState: SnackbarHostState,
    private val snackBarTitle: String,
    private val snackBarMsg: String,
) : () -> Unit {

    /**
     * The snack bar is launched in its own coroutine, so onSlotChange runs right away without
     * waiting for it. Cancelling the scope also cancels the snack bar coroutine.
     */
    override fun invoke() {
        scope.launch {
            showInfoSnackBar(
                snackBarHostState = snackBarHostState,
                snackBarTitle = snackBarTitle,
                snackBarMsg = snackBarMsg,
            )
        }
        onSlotChange()
    }
}
