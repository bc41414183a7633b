package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductReference
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId

/**
 * Sets the quantity of an offer in the basket it belongs to (the home delivery non-food basket when
 * [Params.isFeatureNalActive], else the current one) and answers that basket; an offer the basket refused comes back
 * as a failure.
 */
interface UpdateBasketUseCase : SuspendUnaryFunction<UpdateBasketUseCase.Params, Basket> {

    data class Params(
        val offerId: OfferIdentifier? = null,
        val newQuantity: Int,
        val isChecked: Boolean = false,
        val offer: Offer? = null,
        val isFromCatalog: Boolean = false,
        val gtin: Gtin? = null,
        val isFeatureNalActive: Boolean = false,
        val hasMultipleOffers: Boolean = false,
        val facilityId: FacilityServiceId? = null,
        val categoryId: String? = null,
    ) {
        /** The offer asked for: given as such, else the offer's, else the product's GTIN. */
        val offerIdentifier: OfferIdentifier
            get() = offerId ?: offer?.identifier ?: OfferIdentifier(gtin ?: Gtin(""), ProductReference(""))
    }
}
