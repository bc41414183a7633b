/*
 * Closed set of modal states, where only the quantity variant carries data: a count and its limit.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state

sealed class ModalState {
	object Loading : ModalState()
	object Confirmed : ModalState()
	object Cancelled : ModalState()
	object Dismissed : ModalState()
	data class ModalQuantity(
		val quantity: Int,
		val maxQuantity: Int,
	) : ModalState()
}
