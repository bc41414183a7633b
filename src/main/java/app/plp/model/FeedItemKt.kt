/*
 * Gets a feed entry's product: product entries give their data, grouped entries their first item,
 * and other kinds or empty groups null.
 */
package app.plp.model

fun FeedItem.toProduct(): PlpItemData? = when (this) {
    is FeedItem.ProductModel -> this.plpItemData
    is FeedItem.ButterFlyModel -> this.butterfly.items?.firstOrNull()?.plpItemData
    is FeedItem.FlagshipModel -> this.flagship.items?.firstOrNull()?.plpItemData
    else                      -> null
}
