/*
 * Copies each field of a banner details model, one to one, into a listable banner.
 */
package app.product.listable

import app.plp.model.FeedItem.LuckyCartBannerDetailsModel

fun LuckyCartBannerDetailsModel.toListableLuckyCartBanner() = ListableLuckyCartBanner(
    id = this.id,
    imageUrl = this.imageUrl,
    name = this.name,
    query = this.query,
    trackingUrl = this.trackingUrl
    )
