package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.models.ModelMarker
import app.plp.model.PlpItemData

/**
 * Mapper which do nothing, just returns the same item.
 */
internal object WithMarketingElementsMapper : Function1<PlpItemData, ModelMarker> {

    /**
     * Identity function
     *
     * @param plpItem         the item to return
     *
     * @return the same {@param plpItem}
     */
    override fun invoke(plpItem: PlpItemData): ModelMarker = plpItem
}
