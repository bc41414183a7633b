package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.models.ModelMarker
import app.plp.model.PlpItemData

/**
 * Mapper which returns the same item as a [ModelMarker].
 */
internal object WithoutMarketingElementsMapper : Function1<PlpItemData, ModelMarker> {

    /**
     * Always returns the input of the function.
     *
     * @param plpItem    the item to return
     *
     * @return the same {@param plpItem}
     */
    override fun invoke(plpItem: PlpItemData): ModelMarker = plpItem
}
