/*
 * Callback object taking a String; it ignores the value and does nothing.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

internal object OnEmptyTextChange1: (String) -> Unit {
    override operator fun invoke(it: String) {
        /* no op */
    }
}
