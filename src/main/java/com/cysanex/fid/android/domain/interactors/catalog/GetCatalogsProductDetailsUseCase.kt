/*
 * Contract for loading a product's offer selection from its GTIN and facility service id, passing
 * the isFromDrive flag along, with the outcome returned inside a Result.
 */
package com.cysanex.fid.android.domain.interactors.catalog

import android.os.Parcelable
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import kotlinx.parcelize.Parcelize
import product.offer.ProductOfferSelection

interface GetCatalogsProductDetailsUseCase : SuspendUnaryFunction<GetCatalogsProductDetailsUseCase.Param, ProductOfferSelection> {
    /**
     * Parcelize generates the Parcelable implementation, so Param can be put in a Bundle.
     */
    @Parcelize
    data class Param(
        val gtin: Gtin,
        val facilityServiceId: FacilityServiceId,
        val isFromDrive: Boolean
    ) : Parcelable
}
