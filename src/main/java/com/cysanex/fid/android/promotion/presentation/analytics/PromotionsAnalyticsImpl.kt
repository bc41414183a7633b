/*
 * Turns user actions on the promotions home screen into analytics events. Coupon, catalogue and
 * screen actions go to AnalyticGlobalDispatcher as interactions or screen views under the fixed
 * "promotions" / "accueil-promos" labels. Product actions first resolve the product's displayed
 * offer and build ecommerce events (cart, wishlist, selection, list view) with a RECOMMENDATION
 * source. The promotions screen view also sends an Airship audience event. The class keeps no
 * state of its own beyond its two injected collaborators, so the methods can be called in any
 * order.
 */
package com.cysanex.fid.android.promotion.presentation.analytics

import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.promotion.presentation.models.PromotionsType
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.EcommerceItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.SelectItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewItemList
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.utils.toEcommerceItem
import com.cysanex.fid.android.shared.products.extensions.getDisplayablePriceForAnalytics
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.cysanex.fid.android.shared_core.util.DateUtil
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import javax.inject.Inject

/**
 * Every ecommerce method here returns without sending anything when the product has no displayed
 * offer, so a product without an offer never shows up in ecommerce analytics.
 */
class PromotionsAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
    private val audienceTrackingAirshipAdapter: AirshipAudienceTracking
) : PromotionsAnalytics {

    /**
     * The action string only picks the event label, and idCorepro is passed as the last positional
     * argument to identify the coupon.
     */
    override fun sendPromotionCouponActivation(idCorepro: String, action: String) {
        analyticManager.sendInteraction(
            "promotions_accueilpromos_activation",
            "promotions",
            "accueil-promos",
            "promotions",
            when {
                // The comparison is exact and case-sensitive: only "swipe" gives the swipe label,
                // and "clic", "Swipe" or any other value such as "tap" falls to
                // "activer-coupon-clic", so the first branch and the else branch give the same
                // result.
                action == "clic"  -> {
                    "activer-coupon-clic"
                }

                action == "swipe" -> {
                    "activer-coupon-swipe"
                }

               else -> "activer-coupon-clic"
            },
            idCorepro
        )
    }

    override fun sendPromotionCouponOnlineClick(idCorepro: String) {
        analyticManager.sendInteraction(
            "promotions_accueilpromos_achat",
            "promotions",
            "accueil-promos",
            "promotions",
            "acheter-coupon",
            idCorepro
        )

    }


    /**
     * This follows the same label rule as activation, written as a subject when: only an exact
     * "swipe" gives "masquer-coupon-swipe", and every other value gives the click label.
     */
    override fun sendPromotionCouponMask(idCorepro:String, action: String) {
        analyticManager.sendInteraction(
            "promotions_accueilpromos_masquage",
            "promotions",
            "accueil-promos",
            "promotions",
            when(action) {
                "swipe" -> "masquer-coupon-swipe"
                else -> "masquer-coupon-clic"
            },
            idCorepro
        )
    }

    override fun sendPromotionCouponError(idCorepro: String) {
        analyticManager.sendInteraction(
            "promotions_accueilpromos_erreurcoupon",
            "promotions",
            "accueil-promos",
            "promotions",
            "erreur-activation",
            idCorepro
        )

    }

    override fun sendPromotionCouponClick(idCorepro: String) {
        analyticManager.sendInteraction(
            "promotions_accueilpromos_coupon",
            "promotions",
            "accueil-promos",
            "promotions",
            "coupon",
            idCorepro
        )
    }

    /**
     * This event carries no coupon id; it is sent with only the five positional labels.
     */
    override fun sendPromotionShowHiddenCoupon() {
        analyticManager.sendInteraction(
            "promotions_accueilpromos_couponsdecote",
            "promotions",
            "accueil-promos",
            "promotions",
            "voir-coupons-de-cote"
        )
    }

    override fun sendPromotionCouponAllClick() {
        analyticManager.sendInteraction(
            "promotions_accueilpromos_touscoupons",
            "promotions",
            "accueil-promos",
            "promotions",
            "voir-tous-coupons"
        )
    }

    override fun sendPromotionCouponsView() {
        analyticManager.sendInteraction(
            "promotions_accueilpromos_vuecoupons",
            "promotions",
            "accueil-promos",
            "promotions",
            "vue-coupons"
        )
    }

    /**
     * The promotion type is not sent as a positional label. The result of
     * mapToPromotionsTypeAnalytics goes through the named eventParameters argument, and the
     * catalogue and service methods below use the same pattern.
     */
    override fun sendPromotionWithTypeScreenView(promotionType: PromotionsType) {
        analyticManager.sendInteraction(
            "promotions_accueilpromos_typepromo",
            "promotions",
            "accueil-promos",
            "promotions",
            "typepromo",
            eventParameters = mapToPromotionsTypeAnalytics(promotionType)
        )
    }

    override fun sendPromotionSelectService(promotionType: PromotionsType) {
        analyticManager.sendInteraction(
            "promotions_accueilpromos_choisirservice",
            "promotions",
            "accueil-promos",
            "promotions",
            "choisir-mon-service",
            eventParameters = mapToPromotionsTypeAnalytics(promotionType)
        )
    }

    override fun sendPromotionCatalogs(promotionType: PromotionsType) {
        analyticManager.sendInteraction(
            "promotions_accueilpromos_catalogues",
            "promotions",
            "accueil-promos",
            "promotions",
            "catalogues",
            eventParameters = mapToPromotionsTypeAnalytics(promotionType)
        )
    }

    /**
     * The "screen_view" name is sent through sendInteraction with just three arguments, not
     * through sendScreenView.
     */
    override fun sendPromotionScreenView() {
        analyticManager.sendInteraction(
            "screen_view",
            "promotions",
            "accueil-promos",
        )

        // The attribute records the moment of this visit as the current ISO date-time from
        // DateUtil, so each call also sends a fresh Airship event with a new timestamp.
        val airshipParams = mapOf(
            "app_went_espace-promotions_date" to DateUtil.currentDateTimeIso,
        )
        audienceTrackingAirshipAdapter.sendEvent(
            eventIdentifier = "app_went_espace-promotions",
            attributes = airshipParams
        )
    }

    /**
     * Unlike the other promotion-type events, the loading error goes through sendScreenView under
     * its own screen name, with the mapped promotion type as parameters.
     */
    override fun sendPromotionErrorLoading(promotionType: PromotionsType) {
        analyticManager.sendScreenView(
            "promotions",
            "accueil-promos-erreur",
            mapToPromotionsTypeAnalytics(promotionType)
        )
    }


    override fun tagActionBasketAdd(
        product: ProductPlp,
        position: Int,
        isHighlighted: Boolean,
        quantity: Int
    ) {
        // The offer is needed to compute the total price for the given quantity, and the same
        // quantity is passed as the item's offset.
        val offerDisplayed = product.getOfferDisplayed() ?: return
        analyticManager.sendEcommerceEvent(
            AddToCart(
                screenClass = "promotions",
                screenName = "accueil-promos",
                itemListName = "accueil-promos",
                totalPrice = offerDisplayed.getDisplayablePriceForAnalytics(quantity),
                item = product.toEcommerceItem(
                    position = position,
                    offset = quantity,
                    productSource = ProductSourceAnalytics.RECOMMENDATION
                )
            )
        )
    }

    /**
     * The parameter order differs from tagActionBasketAdd (isHighlighted comes before position),
     * so positional callers must follow this order or the two Ints and the Boolean will not line
     * up.
     */
    override fun tagActionBasketRemove(
        product: ProductPlp,
        isHighlighted: Boolean,
        position: Int,
        quantity: Int
    ) {
        val offerDisplayed = product.getOfferDisplayed() ?: return
        analyticManager.sendEcommerceEvent(
            RemoveFromCart(
                screenClass = "promotions",
                screenName = "accueil-promos",
                itemListName = "accueil-promos",
                totalPrice = offerDisplayed.getDisplayablePriceForAnalytics(quantity),
                item = product.toEcommerceItem(
                    position = position,
                    offset = quantity,
                    productSource = ProductSourceAnalytics.RECOMMENDATION
                )
            )
        )
    }

    /**
     * The list is split into groups of 10, and each group becomes one ViewItemList event. For
     * example, 25 products give three events with 10, 10 and 5 candidate items. An empty input
     * sends no event.
     */
    override fun sendViewItemsEvent(products: List<PlpItemData>) {
        val productsPlp = products.map { it.productPlp }
        val webProductsChunk10 = productsPlp.chunked(size = 10)
        webProductsChunk10.forEachIndexed { index, productListPlpChunk ->
            val ecommerceItems: MutableList<EcommerceItem> = mutableListOf()
            productListPlpChunk.forEachIndexed { indexChunk, product ->
                val offerDisplayed = product.getOfferDisplayed()
                offerDisplayed?.let {
                    ecommerceItems.add(
                        createEcommerceItemFromOffer(
                            product = product,
                            instance = index * 10 + indexChunk + 1
                        )
                    )
                }
            }
            // This is sent for every chunk, even when no product in it had an offer and
            // ecommerceItems is empty.
            analyticManager.sendEcommerceEvent(
                ViewItemList(
                    screenClass = "promotions",
                    screenName = "accueil-promos",
                    itemListName = "accueil-promos",
                    items = ecommerceItems
                )
            )
        }
    }

    override fun tagProductSelected(
        product: ProductPlp,
        isOnSelectedVariations: Boolean,
        instance: Int
    ) {
        // Here the offer only guards the event; the item is built with instance as its position
        // and an offset of 1.
        val offerDisplayed = product.getOfferDisplayed() ?: return
        analyticManager.sendEcommerceEvent(
            SelectItem(
                screenClass = "promotions",
                screenName = "accueil-promos",
                itemListName = "accueil-promos",
                item = product.toEcommerceItem(
                    position = instance,
                    offset = 1,
                    productSource = ProductSourceAnalytics.RECOMMENDATION
                )
            )
        )
    }

    override fun sendEventAddToWishlist(product: ProductPlp, position: Int) {
        // The price is taken without a quantity argument, unlike the cart events.
        val offerDisplayed = product.getOfferDisplayed() ?: return
        analyticManager.sendEcommerceEvent(
            AddToWishlist(
                screenClass = "promotions",
                screenName = "accueil-promos",
                itemListName = "accueil-promos",
                totalPrice = offerDisplayed.getDisplayablePriceForAnalytics(),
                item = product.toEcommerceItem(
                    position = position,
                    offset = 1,
                    productSource = ProductSourceAnalytics.RECOMMENDATION
                )
            )
        )
    }

    override fun sendEventRemoveFromWishlist(product: ProductPlp, position: Int) {
        // RemoveFromWishlist is built with only screen labels and the price, without an item, so
        // the position argument does not reach the event.
        val offerDisplayed = product.getOfferDisplayed() ?: return
        analyticManager.sendEcommerceEvent(
            RemoveFromWishlist(
                screenClass = "promotions",
                screenName = "accueil-promos",
                itemListName = "accueil-promos",
                totalPrice = offerDisplayed.getDisplayablePriceForAnalytics()
            )
        )
    }

    /**
     * Builds the item used in list views, with a quantity of 1, from the product's displayed offer.
     */
    private fun createEcommerceItemFromOffer(product: ProductPlp, instance: Int) =
        product.toEcommerceItem(
            position = instance,
            productSource = ProductSourceAnalytics.RECOMMENDATION
        )

}
