/*
 * A closed set of code input states; only Prefilled carries a code string.
 */
package com.cysanex.fid.android.design.components.compose.otp

sealed interface CodeInputState {
    data object Default : CodeInputState

    data object Disabled : CodeInputState

    data class Prefilled(val code: String) : CodeInputState
}
