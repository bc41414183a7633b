/*
 * A singleton four-argument callback taking an index, a selection flag, an Offer and a ProductPdp.
 * Invoke forwards all four, in order, to onOfferUpdated, whose body does nothing.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.ProductPdp

internal object DialogPreviewLambda1_2 : Function4<Int, Boolean, Offer, ProductPdp, Unit> {
  override operator fun invoke(
    p1: Int,
    p2: Boolean,
    p3: Offer,
    p4: ProductPdp,
  ) = onOfferUpdated(p1, p2, p3, p4)

  fun onOfferUpdated(
    index: Int,
    isSelected: Boolean,
    updatedOffer: Offer,
    updatedProductPdp: ProductPdp,
  ) {
  }
}
