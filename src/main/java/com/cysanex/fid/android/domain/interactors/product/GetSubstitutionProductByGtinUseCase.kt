package com.cysanex.fid.android.domain.interactors.product

import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter

/**
 * The product of a gtin that is missing, with the available products that can replace it.
 */
interface GetSubstitutionProductByGtinUseCase :
    UseCaseWithParameter<String, GetSubstitutionProductByGtinUseCase.MissingProductXSubstituteProducts> {

    data class MissingProductXSubstituteProducts(
        val missingProduct: PlpItemData,
        val substituteProducts: List<PlpItemData>,
    )
}
