/*
 * Provides one shared no-argument callback that does nothing when invoked.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

object PhoneSectionNoOp : () -> Unit {
	override fun invoke() {}
}
