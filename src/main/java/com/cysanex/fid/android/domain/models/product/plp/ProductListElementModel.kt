package com.cysanex.fid.android.domain.models.product.plp

/**
 * An element of a product list screen (product, offer, ad, lucky-cart banner...), under the name
 * most of its callers give it.
 */
typealias ProductListElementModel = app.plp.model.FeedItem
