/*
 * A no-argument callback that looks for the item keyed "telephone" among the list's currently
 * visible items and passes its index to onComposed.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.foundation.lazy.LazyListState

internal class PhoneSectionScrollEffect(
    private val listState: LazyListState,
    private val onComposed: (Int) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // Reports the index of the visible "telephone" item, if any.
        val item = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == "telephone" }
        val numValueOf: Int? = item?.index
        // When the item is off screen or absent, onComposed is not called.
        if (numValueOf != null) {
            onComposed.invoke(numValueOf)
        }
    }
}
