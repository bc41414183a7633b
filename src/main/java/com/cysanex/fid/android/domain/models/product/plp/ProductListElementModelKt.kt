package com.cysanex.fid.android.domain.models.product.plp

/**
 * Butterfly and flagship elements show their first item; other kinds, or a null or empty list,
 * give null.
 */
fun ProductListElementModel.displayedProduct(): PlpItemData? {
    return when (this) {
        is ProductListElementModel.ProductModel -> plpItemData
        is ProductListElementModel.ButterFlyModel -> butterfly.listPlpItemData?.firstOrNull()
        is ProductListElementModel.FlagshipModel -> flagship.listPlpItemData?.firstOrNull()
        else -> null
    }
}
