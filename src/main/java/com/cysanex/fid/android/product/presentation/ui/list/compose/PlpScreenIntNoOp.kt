package com.cysanex.fid.android.product.presentation.ui.list.compose

/**
 * No-op Int callback.
 */
internal object PlpScreenIntNoOp : (Int) -> Unit {
	/**
	 * Intentionally does nothing.
	 */
	override fun invoke(value: Int) {
		// no-op
	}
}
