/*
 * Text-change callback that accepts any string and discards it without effect.
 */
package com.cysanex.fid.android.design.components.compose

@Suppress("UNUSED_PARAMETER")
internal object MemoListInputComponentOnChange : (String) -> Unit {
    override operator fun invoke(text: String) {

    }
}
