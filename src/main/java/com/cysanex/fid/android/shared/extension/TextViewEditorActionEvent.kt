/*
 * Holds one editor action: the text view, its action id and an optional key event.
 */
package com.cysanex.fid.android.shared.extension

import android.view.KeyEvent
import android.widget.TextView

internal data class TextViewEditorActionEvent(
    val view: TextView,
    val actionId: Int,
    val keyEvent: KeyEvent?
)
