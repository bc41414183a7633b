package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.data.entities.ShoppingListItemToAddRequest
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared.base.BaseDataMapper

import javax.inject.Inject

/**
 * Maps an OfferProductModel to a ShoppingListItemToAddRequest.
 */
class ShoppingListItemToAddMapper @Inject constructor() :
    BaseDataMapper<OfferProductModel, ShoppingListItemToAddRequest>() {

    /**
     * Each request adds exactly one unit with an empty itemId. Packaging is sent as description and
     * ean as gtin. A null product still yields a request, with empty strings.
     */
    override fun transform(entity: OfferProductModel): ShoppingListItemToAddRequest {
        return ShoppingListItemToAddRequest(
            additionSource = "NAVIGATION",
            description = entity.product?.packaging ?: "",
            ean = entity.product?.ean ?: "",
            itemType = "PRODUCT",
            label = entity.product?.title ?: "",
            quantity = 1,
            itemId = "",
        )
    }
}
