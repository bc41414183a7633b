/*
 * Wraps a downstream flow collector and forwards only editor action events whose action id is
 * IME_ACTION_DONE; other values are dropped.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import android.view.inputmethod.EditorInfo
import com.cysanex.fid.android.shared.extension.TextViewEditorActionEvent
import kotlinx.coroutines.flow.FlowCollector

private class SecretCodeFragmentFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value is cast to TextViewEditorActionEvent, so a value of another type throws
        // ClassCastException.
        if ((value as TextViewEditorActionEvent).actionIdCopy == EditorInfo.IME_ACTION_DONE) {
            downstream.emit(value)
        }
    }
}
