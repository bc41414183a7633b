/*
 * Two memo states, each carrying a fixed lowercase name string.
 */
package com.cysanex.fid.android.core.type

sealed class MemoType(val name: String) {

    object UnChecked : MemoType(name = "unchecked")

    object Checked : MemoType(name = "checked")
}
