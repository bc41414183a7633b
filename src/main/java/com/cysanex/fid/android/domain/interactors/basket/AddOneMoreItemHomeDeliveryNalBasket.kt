package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId

/**
 * Sets the quantity of one offer in the signed-in customer's home delivery (non-food) basket, which the request
 * creates when the customer has none yet, and answers that basket.
 */
interface AddOneMoreItemHomeDeliveryNalBasket : SuspendUnaryFunction<AddOneMoreItemHomeDeliveryNalBasket.Params, Basket> {

    data class Params(
        val gtin: Gtin,
        val quantity: Int,
        val facilityId: FacilityServiceId? = null,
    )
}
