/*
 * Keeps one composable lambda, built once with the object, that draws CodeInputComponent from
 * fixed sample arguments and empty callbacks.
 */
package com.cysanex.fid.android.design.components.compose.otp

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

internal object ComposableSingletonsCodeInputComponent {

    // Sample four-digit code input with no-op callbacks
    val codeInputComponentContent: @Composable () -> Unit = {
        CodeInputComponent(
            CodeInputState.Default,
            CodeMessageStatus.Uninitialized,
            listOf("1", "2", "3", "4"),
            List(4) { FocusRequester() },
            false,
            true,
            true,
            false,
            true,
            {},
            {},
            {},
            { _, _ -> },
            { _, _ -> },
        )
    }
}
