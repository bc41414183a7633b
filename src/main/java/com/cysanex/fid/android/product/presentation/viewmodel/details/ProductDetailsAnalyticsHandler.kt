/*
 * Sends analytics for the product details screen through the injected dispatcher: screen views,
 * interaction events, and AddToCart and ViewItem ecommerce events. Both ecommerce methods build a
 * category path of up to four levels, each level being the first child of the one above, with
 * missing levels reported as empty strings. They also build an EcommerceItem from the product and
 * an offer. The handler keeps no state besides the dispatcher, so its methods can be called in any
 * order.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.product.presentation.models.extensions.getDisplayablePriceForAnalytics
import com.cysanex.fid.android.product.presentation.models.extensions.getOfferDisplayed
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.EcommerceItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewItem
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.getPromoTypeAnalyticsValue
import com.cysanex.fid.android.shared.analytics.data.analytics.models.toProductTypeValue
import javax.inject.Inject

class ProductDetailsAnalyticsHandler @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) {

    /**
     * Sends a screen view with no extra data, labelled fiche-produit-indispo instead of the
     * fiche-produit label used by trackScreenResult; trackSearchOtherProduct reuses that label as
     * its contentName.
     */
    fun sendUnavailableProductScreenView() {
        analyticManager.sendScreenView(
            "product-details",
            "fiche-produit-indispo"
        )
    }

    fun trackBasketAdd(productPdp: Product, quantity: Int) {
        // Without a displayed offer there is no price or stock state to report, so the method
        // returns without sending any event.
        val offerDisplayed = productPdp.getOfferDisplayed() ?: return
        // Category levels 2 to 4 follow the first child at each depth
        val cat = productPdp.category
        // A null category gives empty strings for every level name and ID, and the event is still
        // sent; for example, a category with one child and no grandchild fills cat1 and cat2 and
        // leaves cat3 and cat4 empty.
        val cat1 = cat?.slug ?: ""
        val catID = cat?.id ?: ""
        val cat2 = cat?.children?.firstOrNull()?.slug ?: ""
        val cat3 = cat?.children?.firstOrNull()?.children?.firstOrNull()?.slug ?: ""
        val cat4 = cat?.children?.firstOrNull()?.children?.firstOrNull()?.children?.firstOrNull()?.slug ?: ""
        val cat2ID = cat?.children?.firstOrNull()?.id ?: ""
        val cat3ID = cat?.children?.firstOrNull()?.children?.firstOrNull()?.id ?: ""
        val cat4ID = cat?.children?.firstOrNull()?.children?.firstOrNull()?.children?.firstOrNull()?.id ?: ""
        // The event-level price is obtained with the quantity passed in, whereas the item's
        // productProductPrice below is obtained without it.
        val price = offerDisplayed.getDisplayablePriceForAnalytics(quantity)
        // The unnamed null and false arguments fill EcommerceItem's parameters by position, so
        // reordering that constructor's parameters would shift them without a compile error if the
        // types still match.
        val ecommerceItem = EcommerceItem(
            productEAN = productPdp.gtin,
            productName = productPdp.name,
            productCategory = cat?.name ?: "",
            productProductPrice = offerDisplayed.getDisplayablePriceForAnalytics(),
            null,
            productQuantity = quantity,
            false,
            null,
            productPromoType = offerDisplayed.discountType?.let {
                // A missing discount type leaves productPromoType null rather than mapping a
                // value.
                getPromoTypeAnalyticsValue(it)
            },
            productInStock = offerDisplayed.availability == OfferAvailability.AVAILABLE,
            productSource = ProductSourceAnalytics.CLASSIC,
            productType = productPdp.toProductTypeValue(productPdp.getOfferDisplayed()),
            productStrategy = productPdp.strategy
        )
        // The three leading labels are passed by position and match the ones sent in ViewItem from
        // trackScreenResult.
        analyticManager.sendEcommerceEvent(
            ecommerceModels = AddToCart(
                "product-details",
                "fiche-produit",
                "fiche-produit",
                price,
                cat1 = cat1,
                cat2 = cat2,
                cat3 = cat3,
                cat4 = cat4,
                cat1ID = catID,
                cat2ID = cat2ID,
                cat3ID = cat3ID,
                cat4ID = cat4ID,
                ecommerceItem = ecommerceItem
            )
        )
    }

    /**
     * Sends a notation interaction with target voir-les-avis; trackLoadMoreReviews sends the same
     * event with target voir-plus-d-avis.
     */
    fun trackCustomerReview() {
        analyticManager.sendInteraction(
            dataRegistrationMode = "fiche-produit",
            contentName = "product-details",
            interactionEvent = "notation",
            interactionTarget = "voir-les-avis"
        )
    }

    fun trackLoadMoreReviews() {
        analyticManager.sendInteraction(
            dataRegistrationMode = "fiche-produit",
            contentName = "product-details",
            interactionEvent = "notation",
            interactionTarget = "voir-plus-d-avis"
        )
    }

    /**
     * Sends two events for one product and offer: first a screen view carrying a flat map of
     * product and category fields, then a ViewItem built from the same category path.
     */
    fun trackScreenResult(productPdp: Product, offer: Offer) {
        val cat = productPdp.category
        // Every value is a String, with empty strings for a missing discount label or category
        // level; the EAN and cdBase come from the offer id, while the name comes from the product.
        val screenEvent = mapOf(
            "product_EAN" to offer.id.gtin,
            "product_cdBase" to offer.id.cdbase,
            "product_name" to productPdp.name,
            "product_business" to "2",
            "product_promotionsName" to (offer.discountLabel ?: ""),
            "screen_cat1Name" to (cat?.slug ?: ""),
            "screen_cat2Name" to (cat?.children?.firstOrNull()?.slug ?: ""),
            "screen_cat3Name" to (cat?.children?.firstOrNull()?.children?.firstOrNull()?.slug ?: ""),
            "screen_cat4Name" to (cat?.children?.firstOrNull()?.children?.firstOrNull()?.children?.firstOrNull()?.slug
                ?: ""),
            "screen_cat1ID" to (cat?.id ?: ""),
            "screen_cat2ID" to (cat?.children?.firstOrNull()?.id ?: ""),
            "screen_cat3ID" to (cat?.children?.firstOrNull()?.children?.firstOrNull()?.id ?: ""),
            "screen_cat4ID" to (cat?.children?.firstOrNull()?.children?.firstOrNull()?.children?.firstOrNull()?.id ?: "")
        )

        analyticManager.sendScreenView(
            "product-details",
            "fiche-produit",
            screenEvent
        )

        // The category path is derived again in the same way as in the map above, so both events
        // describe the same levels.
        val cat1 = cat?.slug ?: ""
        val catID = cat?.id ?: ""
        val cat2 = cat?.children?.firstOrNull()?.slug ?: ""
        val cat3 = cat?.children?.firstOrNull()?.children?.firstOrNull()?.slug ?: ""
        val cat4 = cat?.children?.firstOrNull()?.children?.firstOrNull()?.children?.firstOrNull()?.slug ?: ""
        val cat2ID = cat?.children?.firstOrNull()?.id ?: ""
        val cat3ID = cat?.children?.firstOrNull()?.children?.firstOrNull()?.id ?: ""
        val cat4ID = cat?.children?.firstOrNull()?.children?.firstOrNull()?.children?.firstOrNull()?.id ?: ""
        val price = offer.getDisplayablePriceForAnalytics()
        // A viewed item is always reported with quantity 1, and its stock state and product type
        // come from the offer argument, not from the displayed offer used by trackBasketAdd.
        val ecommerceItem = EcommerceItem(
            productEAN = productPdp.gtin,
            productName = productPdp.name,
            productCategory = cat?.name ?: "",
            productProductPrice = offer.getDisplayablePriceForAnalytics(),
            null,
            productQuantity = 1,
            false,
            null,
            productPromoType = offer.discountType?.let { getPromoTypeAnalyticsValue(it) },
            productInStock = offer.availability == OfferAvailability.AVAILABLE,
            productSource = ProductSourceAnalytics.CLASSIC,
            productType = productPdp.toProductTypeValue(offer),
            productStrategy = productPdp.strategy
        )
        // Here cat1 is passed by position as the fourth argument, while the other levels are
        // named.
        analyticManager.sendEcommerceEvent(
            ecommerceModels = ViewItem(
                "product-details",
                "fiche-produit",
                "fiche-produit",
                cat1,
                cat2 = cat2,
                cat3 = cat3,
                cat4 = cat4,
                cat1ID = catID,
                cat2ID = cat2ID,
                cat3ID = cat3ID,
                cat4ID = cat4ID,
                viewItemValue = price,
                ecommerceItem = ecommerceItem
            )
        )
    }

    /**
     * Unlike the other interaction calls, this one also sets interactionEventName, and its labels
     * follow the unavailable-product naming.
     */
    fun trackSearchOtherProduct() {
        analyticManager.sendInteraction(
            interactionEventName = "rechercher_autre_produit",
            dataRegistrationMode = "product-details",
            contentName = "fiche-produit-indispo",
            interactionEvent = "fiche-produit",
            interactionTarget = "rechercher-autre-produit"
        )
    }
}
