/*
 * Turns events from the substitution screens into analytics calls on an injected
 * AnalyticGlobalDispatcher: screen views, one fixed interaction, and ecommerce events built from a
 * ProductPlp. Each method that takes a single product first resolves the product's displayed
 * offer. It returns without sending anything when there is none, so such a product is never
 * reported. The offer supplies price, promo type and availability, the product supplies identity,
 * category and strategy, and the screen type supplies screenClass, screenName and listName. The
 * class holds no state besides the dispatcher, so its methods can be called in any order.
 */
package com.cysanex.fid.android.product.presentation.analytics

import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.EcommerceItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.SelectItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewItemList
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.getPromoTypeAnalyticsValue
import com.cysanex.fid.android.shared.analytics.data.analytics.models.toProductTypeValue
import com.cysanex.fid.android.shared.products.extensions.getDisplayablePriceForAnalytics
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import javax.inject.Inject

/**
 * Methods that read screenClass take a SubstitutionListScreen, while trackScreen and
 * trackSubstitutionProducts accept any SubstitutionScreen and fall back to an empty screenClass.
 */
class SubstitutionAnalytics @Inject constructor(private val analyticManager: AnalyticGlobalDispatcher) {

    /**
     * Sends an AddToWishlist event for one product with quantity fixed at 1. position is passed
     * through unchanged, so the caller decides whether it is 0- or 1-based. The product source is
     * decided from the product's own data, not from a caller flag.
     */
    fun trackProductImpression(
        screenType: SubstitutionScreen.SubstitutionListScreen,
        product: ProductPlp,
        position: Int
    ) {

        // With no displayed offer the call ends silently and no event reaches the dispatcher.
        val offer = product.getOfferDisplayed() ?: return

        // The same no-argument price fills both totalPrice and productPrice, which matches the
        // fixed quantity of 1.
        analyticManager.sendEcommerceEvent(
            AddToWishlist(
                screenClass = screenType.screenClass,
                screenName = screenType.screenName,
                itemListName = screenType.listName,
                totalPrice = offer.getDisplayablePriceForAnalytics(),
                item = EcommerceItem(
                    productId = product.gtin.value,
                    productName = product.name,
                    productCategory = product.category?.name ?: "",
                    productPrice = offer.getDisplayablePriceForAnalytics(),
                    productPosition = position,
                    quantity = 1,
                    dim52IsFood = product.isFood,
                    dim53CouponId = null,
                    dim58PromoType = offer.discountType?.getPromoTypeAnalyticsValue(),
                    dim71IsAvailable = offer.availability == OfferAvailability.AVAILABLE,
                    dim113ProductSource = if (product.criteoProduct != null) ProductSourceAnalytics.SPONSORED
                    else ProductSourceAnalytics.CLASSIC,
                    dim117ProductType = product.toProductTypeValue(product.getOfferDisplayed()),
                    dim127Strategy = product.strategy
                )
            )
        )
    }

    /**
     * Sends a RemoveFromWishlist event that carries only the screen fields and the offer's price,
     * with no EcommerceItem, so the product's identity is not part of this event.
     */
    fun trackProductOffer(
        screenType: SubstitutionScreen.SubstitutionListScreen,
        product: ProductPlp
    ) {
        val offer = product.getOfferDisplayed() ?: return

        analyticManager.sendEcommerceEvent(
            RemoveFromWishlist(
                screenClass = screenType.screenClass,
                screenName  = screenType.screenName,
                itemListName = screenType.listName,
                totalPrice  = offer.getDisplayablePriceForAnalytics()
            )
        )
    }

    /**
     * Sends a screen view rather than an ecommerce event and, unlike the product methods, needs no
     * product or offer, so it always sends.
     */
    fun trackScreen(screenType: SubstitutionScreen) {

        // screenClass falls back to an empty string for screen types without one.
        analyticManager.sendScreenView(
            screenClass = (screenType as? SubstitutionScreen.SubstitutionListScreen)?.screenClass ?: "",
            screenName = screenType.screenName
        )
    }

    /**
     * Sends a SelectItem event, which has no totalPrice, only the item. index becomes
     * productPosition as given and quantity is fixed at 1.
     */
    fun trackProductSelected(
        screenType: SubstitutionScreen.SubstitutionListScreen,
        product: ProductPlp,
        index: Int
    ) {
        val offer = product.getOfferDisplayed() ?: return

        analyticManager.sendEcommerceEvent(
            SelectItem(
                screenClass = screenType.screenClass,
                screenName = screenType.screenName,
                itemListName = screenType.listName,
                item = EcommerceItem(
                    productId = product.gtin.value,
                    productName = product.name,
                    productCategory = product.category?.name ?: "",
                    productPrice = offer.getDisplayablePriceForAnalytics(),
                    productPosition = index,
                    quantity = 1,
                    dim52IsFood = product.isFood,
                    dim53CouponId = null,
                    dim58PromoType = offer.discountType?.getPromoTypeAnalyticsValue(),
                    dim71IsAvailable = offer.availability == OfferAvailability.AVAILABLE,
                    dim113ProductSource = if (product.criteoProduct != null) ProductSourceAnalytics.SPONSORED
                    else ProductSourceAnalytics.CLASSIC,
                    dim117ProductType = product.toProductTypeValue(product.getOfferDisplayed()),
                    dim127Strategy = product.strategy
                )
            )
        )
    }

    /**
     * Tracks when the user taps "Produit suivant".
     */
    fun trackNextProductClick(screenType: SubstitutionScreen.SubstitutionListScreen) {
        // This is a link event with a fixed type and action.
        analyticManager.sendInteraction(
            screenClass = screenType.screenClass,
            screenName = screenType.screenName,
            eventCategory = "ecommerce",
            eventAction = "produit-suivant"
        )
    }

    /**
     * Sends an AddToCart event for quantity units. totalPrice comes from the quantity-taking price
     * overload while productPrice uses the no-argument one, so with quantity 3 the event carries
     * the price for 3 and the single-item price separately. Here SPONSORED comes only from
     * isSponsored, which defaults to false, so a caller that omits it reports CLASSIC whatever the
     * product's own data says.
     */
    fun trackProductClick(
        screenType: SubstitutionScreen.SubstitutionListScreen,
        product: ProductPlp,
        isSponsored: Boolean = false,
        index: Int,
        quantity: Int
    ) {
        val offer = product.getOfferDisplayed() ?: return

        analyticManager.sendEcommerceEvent(
            AddToCart(
                screenClass = screenType.screenClass,
                screenName = screenType.screenName,
                itemListName = screenType.listName,
                totalPrice = offer.getDisplayablePriceForAnalytics(quantity),
                item = EcommerceItem(
                    productId = product.gtin.value,
                    productName = product.name,
                    productCategory = product.category?.name ?: "",
                    productPrice = offer.getDisplayablePriceForAnalytics(),
                    productPosition = index,
                    quantity = quantity,
                    dim52IsFood = product.isFood,
                    dim53CouponId = null,
                    dim58PromoType = offer.discountType?.getPromoTypeAnalyticsValue(),
                    dim71IsAvailable = offer.availability == OfferAvailability.AVAILABLE,
                    dim113ProductSource = if (isSponsored) ProductSourceAnalytics.SPONSORED
                    else ProductSourceAnalytics.CLASSIC,
                    dim117ProductType = product.toProductTypeValue(product.getOfferDisplayed()),
                    dim127Strategy = product.strategy
                )
            )
        )
    }

    /**
     * Builds the same item as trackProductClick, including the isSponsored rule and both prices,
     * but sends it as a RemoveFromCart event.
     */
    fun trackProductView(
        screenType: SubstitutionScreen.SubstitutionListScreen,
        product: ProductPlp,
        isSponsored: Boolean = false,
        index: Int,
        quantity: Int
    ) {
        val offer = product.getOfferDisplayed() ?: return

        analyticManager.sendEcommerceEvent(
            RemoveFromCart(
                screenClass = screenType.screenClass,
                screenName  = screenType.screenName,
                itemListName = screenType.listName,
                totalPrice  = offer.getDisplayablePriceForAnalytics(quantity),
                item = EcommerceItem(
                    productId = product.gtin.value,
                    productName = product.name,
                    productCategory = product.category?.name ?: "",
                    productPrice = offer.getDisplayablePriceForAnalytics(),
                    productPosition = index,
                    quantity = quantity,
                    dim52IsFood = product.isFood,
                    dim53CouponId = null,
                    dim58PromoType = offer.discountType?.getPromoTypeAnalyticsValue(),
                    dim71IsAvailable = offer.availability == OfferAvailability.AVAILABLE,
                    dim113ProductSource = if (isSponsored) ProductSourceAnalytics.SPONSORED
                    else ProductSourceAnalytics.CLASSIC,
                    dim117ProductType = product.toProductTypeValue(product.getOfferDisplayed()),
                    dim127Strategy = product.strategy
                )
            )
        )
    }


    /**
     * Sends a single ViewItemList event covering the unavailable product and its substitutes, or
     * an event with an empty item list when none has an offer.
     */
    fun trackSubstitutionProducts(
        screenType: SubstitutionScreen,
        unavailableProduct: ProductPlp,
        substitutionProducts: List<ProductPlp>
    ) {
        // The unavailable product comes first, followed by its substitutes
        val allProducts: ArrayList<ProductPlp> = arrayListOf(unavailableProduct)
        // Substitutes keep the order of substitutionProducts and duplicates are not removed, so a
        // product listed twice, or the unavailable product repeated among the substitutes, appears
        // twice.
        allProducts.addAll(substitutionProducts)

        val screenName = screenType.screenName
        // Same fallback as trackScreen: only a SubstitutionListScreen supplies screenClass, while
        // screenName and listName are read from the base type.
        val screenClass = (screenType as? SubstitutionScreen.SubstitutionListScreen)?.screenClass ?: ""
        val listName = screenType.listName

        // mapIndexedNotNull drops products without an offer, but index still counts them, so
        // positions keep gaps: with substitutes A (no offer) and B, the unavailable product is
        // sent at position 1, B at 3, and A is missing.
        val items = allProducts.mapIndexedNotNull { index, product: ProductPlp ->
            val offer = product.getOfferDisplayed() ?: return@mapIndexedNotNull null
            // productPosition is index + 1, making this list 1-based, and the offer resolved just
            // above is reused for the product type instead of being looked up again.
            EcommerceItem(
                productId = product.gtin.value,
                productName = product.name,
                productCategory = product.category?.name ?: "",
                productPrice = offer.getDisplayablePriceForAnalytics(),
                productPosition = index + 1,
                quantity = 1,
                dim52IsFood = product.isFood,
                dim53CouponId = null,
                dim58PromoType = offer.discountType?.getPromoTypeAnalyticsValue(),
                dim71IsAvailable = offer.availability == OfferAvailability.AVAILABLE,
                dim113ProductSource = if (product.criteoProduct != null) ProductSourceAnalytics.SPONSORED
                else ProductSourceAnalytics.CLASSIC,
                dim117ProductType = product.toProductTypeValue(offer),
                dim127Strategy = product.strategy
            )
        }

        // This is sent even when no product has an offer, in which case items is empty.
        analyticManager.sendEcommerceEvent(
            ViewItemList(
                screenClass = screenClass,
                screenName = screenName,
                itemListName = listName,
                items = items
            )
        )
    }
}
