/*
 * Declares a lookup use case through the UseCaseWithParameter contract that maps Params to a
 * ProductPlp list rather than a Flow.
 */
package com.cysanex.fid.android.domain.interactors.product

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp

interface GetProductsByGtinsUseCase : UseCaseWithParameter<GetProductsByGtinsUseCase.Params, List<ProductPlp>> {

    /**
     * Slot defaults to null, so callers may omit it; offerIds and storeServices must always be
     * given.
     */
    data class Params(
        val offerIds: List<Gtin>,
        val storeServices: List<String>,
        val slot: String? = null
    )
}
