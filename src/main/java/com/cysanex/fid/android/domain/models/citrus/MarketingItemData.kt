/*
 * Base for marketing entries with optional products, rendering and display text, plus a required
 * item type.
 */
package com.cysanex.fid.android.domain.models.citrus

import com.cysanex.fid.android.domain.models.ModelMarker
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import com.cysanex.fid.android.domain.models.product.Gtin

/**
 * gtinHashCode hashes GTINs in list order, with null products or GTINs as null entries; an empty
 * list hashes to 1, a null list to 0.
 */
abstract class MarketingItemData(
    open val items: List<MarketingProduct?>?,
    open val rendering: OneAdFormatRendering?,
    open val title: String?,
    open val subtitle: String?,
    open val imageUrl: String?,
    open val linkUrl: String?,
    open val badge: String?,
    open val caption: String?,
    open val position: Int?,
    open val itemType: MarketingItemType
) : ModelMarker {

    // Hash of the items' GTINs; 0 when there are no items
    fun gtinHashCode() =
        items?.map { product -> product?.plpItemData?.productPlp?.gtin }.hashCode()
}
