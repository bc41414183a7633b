/*
 * Starts hiding the sheet in the given scope and calls onHidden once that coroutine has finished.
 */
package com.cysanex.fid.android.design.components.extension

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
fun SheetState.hideWithAction(coroutineScope: CoroutineScope, onHidden: () -> Unit) {
    coroutineScope.launch {
        hide()
    }.invokeOnCompletion {
        // Completion also runs after cancellation, so this check skips the callback when the sheet
        // is still showing.
        if (!isVisible) {
            onHidden()
        }
    }
}
