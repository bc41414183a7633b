/*
 * Singleton (FocusState) -> Unit that ignores every focus state passed to it.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

import androidx.compose.ui.focus.FocusState

private object PhoneEditTextOnFocusChanged : (FocusState) -> Unit {
    override fun invoke(p1: FocusState) {}
}
