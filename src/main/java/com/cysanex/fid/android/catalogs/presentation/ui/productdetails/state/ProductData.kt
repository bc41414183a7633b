/*
 * Immutable bundle of a product, its selected offer and that offer's availability, whose data
 * class equality compares all three fields.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state

import com.cysanex.fid.android.catalogs.presentation.models.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.ProductPdp2

data class ProductData(
	val product: ProductPdp2,
	val currentOfferSelected: Offer,
	val availability: OfferAvailability,
)
