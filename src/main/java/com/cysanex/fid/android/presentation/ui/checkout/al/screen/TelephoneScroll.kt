package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.foundation.lazy.LazyListState

// Reports the index of the visible "telephone" item, if any.
internal class TelephoneScroll(
	private val listState: LazyListState,
	private val onComposed: (Int) -> Unit
) : () -> Unit {
	override fun invoke() {
		// Checks only items currently laid out, so an offscreen telephone item triggers no
		// callback.
		listState.layoutInfo.visibleItemsInfo
			.firstOrNull { it.key == "telephone" }
			?.let {
				onComposed(it.index)
			}
	}
}
