/*
 * Implements ProductPlpAnalytics with an empty body for every override, so each call returns at
 * once, reads none of its arguments and records nothing. The class holds no fields, so any
 * instance behaves like any other, and calls may come in any order or not at all.
 */
package com.cysanex.fid.android.domain.models.product.plp

import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.filter.Filter

import kotlin.Pair

class NoOpProductPlpAnalytics : ProductPlpAnalytics {
    override fun sendEventRemoveFromFrequentPurchases(product: ProductPlp) {
    }

    /**
     * The source is not stored, so methods that take a source parameter get nothing from an
     * earlier initSource call.
     */
    override fun initSource(source: ProductListSource) {
    }

    override fun trackProductCategoryClick(productCategory: ProductCategory) {
    }

    /**
     * The products, facet and quick filters are never iterated, so the cost of the call does not
     * grow with list size.
     */
    override fun tagOffersListLoaded(
        products: List<Pair<Int, PlpItemData>>,
        facet: Facet,
        quickFilters: List<Filter.BooleanFilter>,
        source: ProductListSource
    ) {
    }

    override fun tagProductSelected(productPlp: ProductPlp, isFrequent: Boolean, index: Int?) {
    }

    override fun tagProductPromotionDisplayed(
        product: ProductPlp,
        listPosition: Int,
        promoPosition: Int,
        type: String,
        promoTitle: String?,
        promoId: String?
    ) {
    }

    /**
     * Every parameter is nullable here, and passing nulls has no effect.
     */
    override fun tagPromotionSelected(
        product: ProductPlp?,
        listPosition: Int?,
        promoPosition: Int?,
        promoType: String?,
        promoTitle: String?,
        promoId: String?
    ) {
    }

    /**
     * isFrequent comes before listPosition here but after it in tagActionBasketAdd, so call sites
     * that pass arguments by position must follow each signature.
     */
    override fun tagActionBasketRemove(
        product: ProductPlp,
        isFrequent: Boolean,
        listPosition: Int,
        basketSize: Int,
        source: ProductListSource?,
    ) {
    }

    override fun tagActionBasketAdd(
        product: ProductPlp,
        listPosition: Int,
        isFrequent: Boolean,
        basketSize: Int,
        source: ProductListSource?,
    ) {
    }

    override fun sendEventAddToWishlist(
        product: ProductPlp,
        listPosition: Int,
        source: ProductListSource?,
    ) {
    }

    override fun sendEventRemoveFromWishlist(product: ProductPlp) {
    }

    override fun tagLuckyCartBannerView(bannerName: String) {
    }

    override fun tagLuckyCartBannerClick(bannerName: String) {
    }

    /**
     * There is no state to clear, so this call does nothing.
     */
    override fun resetOffersLoading() {
    }

    override fun sendScreenViewEmptyPlp() {
    }

    override fun trackFilterClick(filter: Filter) {
    }

    override fun tagActionMixingOverlayDismissed() {
    }

    override fun tagMixingOverlayOfferAccepted() {
    }

    override fun tagActionBasketNotifyMixing() {
    }

}
