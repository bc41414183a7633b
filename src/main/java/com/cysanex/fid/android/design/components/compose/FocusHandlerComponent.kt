/*
 * Requests focus on the given requester while the flag is true, then hides the soft keyboard, if
 * one is available, and runs the callback.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

@Composable
fun FocusHandler(shouldRequestFocus: Boolean, focusRequester: FocusRequester, onFocusRequested: () -> Unit = {}) {
    // Requests focus once, hides the soft keyboard and notifies the caller.
    if (shouldRequestFocus) {
        val keyboard = LocalSoftwareKeyboardController.current
        // The Unit key runs this only on entering composition; it runs again only after the flag
        // turns false and then true.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
            keyboard?.hide()
            onFocusRequested()
        }
    }
}
