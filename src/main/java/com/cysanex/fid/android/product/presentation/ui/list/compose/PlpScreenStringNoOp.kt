package com.cysanex.fid.android.product.presentation.ui.list.compose

/**
 * No-op String callback.
 */
internal object PlpScreenStringNoOp : (String?) -> Unit {
	/**
	 * Intentionally does nothing.
	 */
	override fun invoke(@Suppress("UNUSED_PARAMETER") value: String?) {
		// no-op
	}
}
