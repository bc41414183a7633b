/*
 * Reports product-detail interactions to the injected analytics dispatcher, implementing
 * ProductItemAnalytics. Every method that takes a Product first picks its best offer and returns
 * with nothing sent when there is none. Otherwise it builds an ecommerce model whose list name
 * (and item source, where an item is attached) depends on isSponsored, and passes it to
 * trackModel. The parameterless methods send fixed trackEvent calls made only of constant strings.
 * The injected dispatcher is the only state, so the methods can be called in any order.
 */
package com.cysanex.fid.android.product.presentation.analytics

import app.analytics.mapping2.toAnalytics
import app.offer.extensions.findBestOffer
import app.offer.extensions.firstDiscount
import app.offer.extensions.quantityPrice
import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.Product
import analytics.ecommerce.AddToCart
import analytics.ecommerce.AddToWishlist
import analytics.ecommerce.EcommerceItem
import analytics.ecommerce.RemoveFromCart
import analytics.ecommerce.RemoveFromWishlist
import analytics.ecommerce.ViewItem
import javax.inject.Inject

@Suppress("NestedBlockDepth")
class ProductDetailsTracker @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
) : ProductItemAnalytics {
    override fun tagItemAdded(product: Product, isSponsored: Boolean) {
        // Nothing is tracked when the product has no best offer; price, promo type and
        // availability below all come from this offer.
        val offer = product.findBestOffer() ?: return

        // The same isSponsored flag also sets the item source, so isSponsored=true yields listName
        // "cross" with source SPONSORED, and false yields "fiche-produit" with CLASSIC.
        val listName = if (isSponsored) {
            "cross"
        } else {
            "fiche-produit"
        }
        // Builds a RemoveFromCart model whose total and item price are both offer.quantityPrice()
        // and whose quantity is fixed at 1. Its item id comes from offer.product.id, whereas
        // tagItemViewed and tagItemShared use product.id. The unnamed EcommerceItem arguments are
        // positional, so they must stay in the constructor's order.
        val model = RemoveFromCart(
            screenName = "product-details",
            screenClass = "fiche-produit",
            listName = listName,
            totalPrice = offer.quantityPrice(),
            item = EcommerceItem(
                id = offer.product.id,
                name = product.name,
                category = product.category?.name.orEmpty(),
                price = offer.quantityPrice(),
                null,
                quantity = 1,
                true,
                null,
                promoType = offer.firstDiscount()?.promoType?.toAnalytics(),
                isAvailable = offer.availability == OfferAvailability.AVAILABLE,
                source = if (isSponsored) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
                false,
                null,
                null,
            ),
        )
        // The model is dispatched once per call, with no deduplication here.
        analyticManager.trackModel(model)
    }

    override fun tagItemsCleared() {
        // Fixed event with no product data, so it is sent even when no product or offer exists.
        analyticManager.trackEvent(
            componentName = "notation",
            elementName = "voir-les-avis",
            category = "fiche-produit",
            action = "product-details",
        )
    }

    override fun tagItemRemoved(product: Product, isSponsored: Boolean) {
        // As in tagItemAdded, a product without a best offer produces no event.
        val offer = product.findBestOffer() ?: return

        val listName = if (isSponsored) {
            "cross"
        } else {
            "fiche-produit"
        }
        // Builds an AddToCart model with the same fields as tagItemAdded, including the item id
        // taken from offer.product.id.
        val model = AddToCart(
            screenName = "product-details",
            screenClass = "fiche-produit",
            listName = listName,
            totalPrice = offer.quantityPrice(),
            item = EcommerceItem(
                id = offer.product.id,
                name = product.name,
                category = product.category?.name.orEmpty(),
                price = offer.quantityPrice(),
                null,
                quantity = 1,
                true,
                null,
                promoType = offer.firstDiscount()?.promoType?.toAnalytics(),
                isAvailable = offer.availability == OfferAvailability.AVAILABLE,
                source = if (isSponsored) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
                false,
                null,
                null,
            ),
        )
        analyticManager.trackModel(model)
    }

    override fun tagItemViewed(product: Product, isSponsored: Boolean) {
        // Returns early without tracking when no best offer exists.
        val offer = product.findBestOffer() ?: return

        val listName = if (isSponsored) {
            "cross"
        } else {
            "fiche-produit"
        }
        // Builds an AddToWishlist model whose item id is product.id rather than the offer's
        // product id.
        val model = AddToWishlist(
            screenName = "product-details",
            screenClass = "fiche-produit",
            listName = listName,
            totalPrice = offer.quantityPrice(),
            item = EcommerceItem(
                id = product.id,
                name = product.name,
                category = product.category?.name.orEmpty(),
                price = offer.quantityPrice(),
                null,
                quantity = 1,
                true,
                null,
                promoType = offer.firstDiscount()?.promoType?.toAnalytics(),
                isAvailable = offer.availability == OfferAvailability.AVAILABLE,
                source = if (isSponsored) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
                false,
                null,
                null,
            ),
        )
        analyticManager.trackModel(model)
    }

    override fun tagItemsRefreshed() {
        // Fixed event that uses "product-details" as category and "fiche-produit" as action, the
        // reverse of the order in tagItemsCleared.
        analyticManager.trackEvent(
            componentName = "ecommerce",
            elementName = "ecoscore",
            category = "product-details",
            action = "fiche-produit",
        )
    }

    override fun tagItemFavorited(product: Product, isSponsored: Boolean) {
        // The offer is still required even though no item is attached, because it supplies the
        // total price.
        val offer = product.findBestOffer() ?: return

        val listName = if (isSponsored) {
            "cross"
        } else {
            "fiche-produit"
        }
        // RemoveFromWishlist carries only screen, list and total fields, with no EcommerceItem, so
        // promo type, availability and source are not reported.
        val model = RemoveFromWishlist(
            screenName = "product-details",
            screenClass = "fiche-produit",
            listName = listName,
            totalPrice = offer.quantityPrice(),
        )
        analyticManager.trackModel(model)
    }

    override fun tagItemsLoaded() {
        analyticManager.trackEvent(
            componentName = "ecommerce",
            elementName = "info-panachage-produit",
            category = "product-details",
            action = "fiche-produit",
        )
    }

    override fun tagItemsExported() {
        // Constant-only event, sent unconditionally on each call.
        analyticManager.trackEvent(
            componentName = "notation",
            elementName = "voir-plus-d-avis",
            category = "fiche-produit",
            action = "product-details",
        )
    }

    override fun tagItemShared(product: Product, isSponsored: Boolean) {
        // Because of this early return, the screen view below is also skipped when there is no
        // best offer.
        val offer = product.findBestOffer() ?: return

        // The screen view is sent before the ViewItem model, so each successful call dispatches
        // two analytics records in this order, tagged product_business "1".
        analyticManager.trackScreenView(
            screenName = "product-details",
            screenClass = "fiche-produit",
            customAttributes = mapOf(
                "product_business" to "1",
            ),
        )
        val listName = if (isSponsored) {
            "cross"
        } else {
            "fiche-produit"
        }
        // Builds a ViewItem model priced at offer.quantityPrice() with quantity 1, using
        // product.id as the item id.
        val model = ViewItem(
            screenName = "product-details",
            screenClass = "fiche-produit",
            listName = listName,
            totalPrice = offer.quantityPrice(),
            item = EcommerceItem(
                id = product.id,
                name = product.name,
                category = product.category?.name.orEmpty(),
                price = offer.quantityPrice(),
                null,
                quantity = 1,
                true,
                null,
                promoType = offer.firstDiscount()?.promoType?.toAnalytics(),
                isAvailable = offer.availability == OfferAvailability.AVAILABLE,
                source = if (isSponsored) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
                false,
                null,
                null,
            ),
        )
        analyticManager.trackModel(model)
    }
}
