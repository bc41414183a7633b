/*
 * Adapts a downstream collector so each emitted page of ProductPlp values reaches it as a page of
 * PlpItemData, with each item's anti-inflation button flag computed on the way.
 */
package com.cysanex.fid.android.product.domain.interactors

import offer.isOfferWithoutDiscount
import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.shared.paging.map
import kotlinx.coroutines.flow.FlowCollector
import paging.PagingData

class ToPlpItemDataCollector<T>(
        private val collector: FlowCollector<PagingData<PlpItemData>>,
        private val isAntiInflationEnabled: Boolean,
        private val isPageEligibleAntiInflation: Boolean
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(
                (value as PagingData<ProductPlp>).map {
                    PlpItemData(
                            productPlp = it,
                            showAntiInflationButton = isAntiInflationEnabled &&
                                    isPageEligibleAntiInflation &&
                                    it.isOfferWithoutDiscount()
                    )
                }
        )
    }
}
