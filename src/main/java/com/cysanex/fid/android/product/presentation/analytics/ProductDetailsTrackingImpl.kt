/*
 * Implements ProductDetailsTracking for the product details screen and receives the analytics
 * dispatcher by injection. Every override has an expression body of Unit, so each call from the
 * screen returns at once without reading its arguments.
 */
package com.cysanex.fid.android.product.presentation.analytics

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * The product details screen's tracking (its _Factory gives the dispatcher). No file names the events or screens
 * it sends, so it sends nothing: a plain analytics stand-in.
 */
class ProductDetailsTrackingImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
) : ProductDetailsTracking {
    override fun trackScreenResult(product: Product, isInBasket: Boolean, isInShoppingList: Boolean) = Unit
    override fun trackScreenError(th: Throwable?) = Unit
    override fun trackLoadMoreReviews() = Unit
    /**
     * The basket and shopping-list overrides take the product, a complementary flag, the offer and
     * whether the call came from the details page, and none of these values is read.
     */
    override fun trackBasketAdd(product: Product, isComplementary: Boolean, offer: Offer, fromDetailsPage: Boolean) = Unit
    override fun trackBasketRemove(product: Product, isComplementary: Boolean, fromDetailsPage: Boolean) = Unit
    override fun trackBasketNotifyMixing() = Unit
    override fun trackShoppingListAdd(product: Product, isComplementary: Boolean, offer: Offer, fromDetailsPage: Boolean) = Unit
    override fun trackShoppingListRemove(product: Product, fromDetailsPage: Boolean) = Unit
    override fun sendEventRating() = Unit
    override fun trackSeeDepartementProductUnavailable() = Unit
    override fun trackSeeProductUnavailable() = Unit
    override fun trackEcoScoreAction() = Unit
}
