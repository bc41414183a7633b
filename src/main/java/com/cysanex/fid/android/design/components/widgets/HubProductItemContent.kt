/*
 * Models the kinds of hub product item as a sealed hierarchy, so a when over them can be
 * exhaustive; every kind except the catalog list carries preview products, which default to an
 * empty list.
 */
package com.cysanex.fid.android.design.components.widgets

sealed class HubProductItemContent {
    object CatalogList : HubProductItemContent()
    class FavoriteProducts(
        val previewProducts: List<HubProduct> = emptyList()
    ) : HubProductItemContent()
    /**
     * The bill download callback is nullable, so callers may pass null instead of an action.
     */
    class CartFull(
        val id: String,
        val date: String,
        val amount: String,
        val totalItems: Int,
        val previewProducts: List<HubProduct> = emptyList(),
        val downloadBillAction: (() -> Unit)?
    ) : HubProductItemContent()
    class BasketBuilder(
        val previewProducts: List<HubProduct> = emptyList()
    ) : HubProductItemContent()
    class MissingProducts(
        val totalItems: Int,
        val previewProducts: List<HubProduct> = emptyList()
    ) : HubProductItemContent()
}
