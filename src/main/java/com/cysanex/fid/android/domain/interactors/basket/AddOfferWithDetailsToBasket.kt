/*
 * Contract that adds an offer, together with its Gtin and its delivery and service details, to the
 * basket and yields the updated Basket.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId

interface AddOfferWithDetailsToBasket :
    SuspendUnaryFunction<AddOfferWithDetailsToBasket.Params, Basket> {
    /**
     * Only synchronize has a default, and facilityServiceId may be null; every other field must be
     * given.
     */
    data class Params(
        val offer: OfferIdentifier,
        val quantity: Int,
        val synchronize: Boolean = false,
        val gtin: Gtin,
        val isHomeDeliveryNal: Boolean,
        val hasMultipleOffers: Boolean,
        val facilityServiceId: FacilityServiceId?
    )
}
