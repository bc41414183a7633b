/*
 * Collector wrapper that passes editor action events on to the downstream collector only when
 * their action id is IME_ACTION_DONE; all other events are dropped.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import android.view.inputmethod.EditorInfo
import com.cysanex.fid.android.shared.extension.TextViewEditorActionEvent
import kotlinx.coroutines.flow.FlowCollector

internal class FilterCollector<T>(
  private val downstream: FlowCollector<T>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {

    // T is not checked, so every value must be a TextViewEditorActionEvent or this cast throws.
    val actionIdIsDone = (value as TextViewEditorActionEvent).actionId == EditorInfo.IME_ACTION_DONE

    if (actionIdIsDone)
      downstream.emit(value)
  }
}
