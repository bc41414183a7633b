/*
 * Declares the analytics calls made from promotion screens: coupon actions identified by an
 * idCorepro string, screen views, and product-list events (view, select, wishlist, basket) that
 * carry the product's position and highlight flag. The companion EMPTY object turns every call
 * into a no-op, so a caller can always hold a non-null instance without sending anything. A
 * file-level helper turns a PromotionsType into a one-entry map under "page_blocks" for attaching
 * to events.
 */
package com.cysanex.fid.android.promotion.presentation.analytics

import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.promotion.presentation.models.PromotionsType

interface PromotionsAnalytics {

    fun sendPromotionSelectService(promotionType: PromotionsType)

    fun sendPromotionScreenView()

    fun sendPromotionWithTypeScreenView(promotionType: PromotionsType)

    /**
     * The action string is passed through unchanged; the interface puts no limit on its values.
     */
    fun sendPromotionCouponMask(idCorepro: String, action: String)

    fun sendPromotionCouponClick(idCorepro: String)

    fun sendPromotionCouponActivation(idCorepro: String, action: String)

    fun sendPromotionCouponAllClick()

    fun sendPromotionCouponOnlineClick(idCorepro: String)

    fun sendPromotionCatalogs(promotionType: PromotionsType)

    fun sendPromotionCouponsView()

    fun sendPromotionCouponError(idCorepro: String)

    fun sendPromotionErrorLoading(promotionType: PromotionsType)

    fun sendPromotionShowHiddenCoupon()

    /**
     * Takes the whole list in one call, so an implementation reports a batch of items as one
     * event, not one event per item.
     */
    fun sendViewItemsEvent(products: List<PlpItemData>)
    fun tagProductSelected(product: ProductPlp, isHighlighted: Boolean, position: Int)
    fun sendEventAddToWishlist(product: ProductPlp, position: Int)
    fun sendEventRemoveFromWishlist(product: ProductPlp, position: Int)
    fun tagActionBasketAdd(product: ProductPlp, position: Int, isHighlighted: Boolean, quantity: Int)
    /**
     * The parameter order differs from tagActionBasketAdd, with isHighlighted before position.
     * Because Boolean and Int are different types, a call with the two swapped will not compile,
     * but implementations must follow this order.
     */
    fun tagActionBasketRemove(product: ProductPlp, isHighlighted: Boolean, position: Int, quantity: Int)

    companion object {
        // This is one shared object whose methods ignore their arguments and return Unit. It works
        // as a default wherever no real tracking is wired in.
        val EMPTY: PromotionsAnalytics = object : PromotionsAnalytics {
            override fun sendPromotionSelectService(promotionType: PromotionsType) = Unit
            override fun sendPromotionScreenView() = Unit
            override fun sendPromotionWithTypeScreenView(promotionType: PromotionsType) = Unit
            override fun sendPromotionCouponMask(idCorepro: String, action: String) = Unit
            override fun sendPromotionCouponClick(idCorepro: String) = Unit
            override fun sendPromotionCouponActivation(idCorepro: String, action: String) = Unit
            override fun sendPromotionCouponAllClick() = Unit
            override fun sendPromotionCouponOnlineClick(idCorepro: String) = Unit
            override fun sendPromotionCatalogs(promotionType: PromotionsType) = Unit
            override fun sendPromotionCouponsView() = Unit
            override fun sendPromotionCouponError(idCorepro: String) = Unit
            override fun sendPromotionErrorLoading(promotionType: PromotionsType) = Unit
            override fun sendPromotionShowHiddenCoupon() = Unit
            override fun sendViewItemsEvent(products: List<PlpItemData>) = Unit
            override fun tagProductSelected(product: ProductPlp, isHighlighted: Boolean, position: Int) = Unit
            override fun sendEventAddToWishlist(product: ProductPlp, position: Int) = Unit
            override fun sendEventRemoveFromWishlist(product: ProductPlp, position: Int) = Unit
            override fun tagActionBasketAdd(product: ProductPlp, position: Int, isHighlighted: Boolean, quantity: Int) = Unit
            override fun tagActionBasketRemove(product: ProductPlp, isHighlighted: Boolean, position: Int, quantity: Int) = Unit
        }
    }
}

/**
 * The "page_blocks" value of a promotions page; NONE keeps the key with an empty value.
 */
internal fun mapToPromotionsTypeAnalytics(type: PromotionsType): Map<String, String> =
    mapOf(
        "page_blocks" to when (type) {
            // For example, MIX gives mapOf("page_blocks" to "promo_mix"). The when is an
            // exhaustive expression over the enum, so adding a PromotionsType value stops
            // compilation until it is mapped here.
            PromotionsType.FULL_PERSONALIZED -> "promo_full_perso"
            PromotionsType.NON_PERSONALIZED -> "promo_non_perso"
            PromotionsType.MIX -> "promo_mix"
            PromotionsType.NONE -> ""
        }
    )
