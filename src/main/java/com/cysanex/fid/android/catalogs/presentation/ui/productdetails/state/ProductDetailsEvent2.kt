/*
 * Closed set of events: an idle marker, an error, a successful cart addition, and the results of
 * adding to or removing from the wishlist.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Product2
import com.cysanex.fid.android.domain.models.product.ProductPdp2

sealed interface ProductDetailsEvent2 {
	object Idle : ProductDetailsEvent2
	/**
	 * The throwable is nullable, so an error event may carry no cause.
	 */
	data class Error(val throwable: Throwable?) : ProductDetailsEvent2

	data class AddToCartSuccess(
		val isHomeDeliveryNal: Boolean,
		val currentOfferDetail: Offer,
		val product: ProductPdp2,
		val quantity: Int,
		val hasMultipleOffers: Boolean
	) : ProductDetailsEvent2

	/**
	 * Adding and removing carry identical fields, so only the event type tells them apart.
	 */
	data class OnAddedToWishList(
		val product: Product2,
		val offerSelected: Offer
	) : ProductDetailsEvent2

	data class OnRemovedFromWishList(
		val product: Product2,
		val offerSelected: Offer
	) : ProductDetailsEvent2
}
