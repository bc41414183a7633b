/*
 * Builds the request that adds an offer product to a shopping list, taking packaging, EAN and
 * title from the product.
 */
package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.data.entities.ShoppingListItemToAddRequest
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared.base.BaseMapper
import javax.inject.Inject

class ShoppingListItemMapper @Inject constructor() :
    BaseMapper<OfferProductModel, ShoppingListItemToAddRequest>() {
    override fun map(entity: OfferProductModel): ShoppingListItemToAddRequest {
        // The arguments are positional, so their order must match the request constructor. A null
        // product or null field gives an empty string, and the quantity is fixed at 1.
        return ShoppingListItemToAddRequest(
            "NAVIGATION",
            entity.product?.packaging ?: "",
            entity.product?.ean ?: "",
            "PRODUCT",
            entity.product?.title ?: "",
            1,
            ""
        )
    }
}
