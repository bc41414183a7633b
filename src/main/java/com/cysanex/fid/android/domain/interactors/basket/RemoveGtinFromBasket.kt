/*
 * Contract that removes a product from the basket by its Gtin and returns the updated Basket.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId

interface RemoveGtinFromBasket : SuspendUnaryFunction<RemoveGtinFromBasket.Params, Basket> {
    /**
     * facilityServiceId is nullable, so a removal need not name a facility service.
     */
    data class Params(val gtin: Gtin, val facilityServiceId: FacilityServiceId?)
}
