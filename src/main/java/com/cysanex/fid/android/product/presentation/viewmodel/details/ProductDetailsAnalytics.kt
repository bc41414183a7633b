/*
 * Sends analytics for the product details screen through the injected AnalyticGlobalDispatcher,
 * which is the class's only state. The methods do not depend on one another, so they can be called
 * in any order. trackProductInfo sends a screen view with a product info map, then a ViewItem
 * model, both built from the offer it is given. trackProductView finds the best offer itself and
 * sends an AddToCart model priced for a quantity. The remaining methods send events or screen
 * views with fixed labels and no product data.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.Product2
import analytics.ecommerce.AddToCart
import analytics.ecommerce.EcommerceItem
import analytics.ecommerce.ViewItem
import javax.inject.Inject
import mapping.promoTypeFromCode
import offers.findBestOffer
import offers.offerPrice
import offers.quantityPrice

/**
 * Holds no cache or queue, so every call goes straight to the dispatcher.
 */
class ProductDetailsAnalytics @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) {
    /**
     * Sends a screen view only, with no product info or ecommerce model. Its page label differs
     * from trackProductInfo's by the "-indispo" suffix.
     */
    fun trackProductUnavailable() {
        analyticManager.trackScreenView(page = "fiche-produit-indispo", level3 = "product-details")
    }

    /**
     * Makes two dispatches in order, a screen view and then a ViewItem. Both use the offer passed
     * in, not the result of findBestOffer.
     */
    fun trackProductInfo(productPdp: Product2, offer: Offer) {
        // Every key in the map always gets a value. Null promotion name or type becomes an empty
        // string, and product_business is always the fixed "2".
        analyticManager.trackScreenView(
            page = "fiche-produit",
            level3 = "product-details",
            productInfo = mapOf(
                Pair(
                    first = PRODUCT_EAN_KEY,
                    second = offer.productIdentifier.gtin
                ),
                Pair(
                    first = PRODUCT_CD_BASE_KEY,
                    second = offer.productIdentifier.reference
                ),
                Pair(
                    first = PRODUCT_NAME_KEY,
                    second = productPdp.name
                ),
                Pair(
                    first = PRODUCT_BUSINESS_KEY,
                    second = "2"
                ),
                Pair(
                    first = PRODUCT_PROMOTIONS_NAME_KEY,
                    second = offer.promotionName.orEmpty()
                ),
                Pair(
                    first = PRODUCT_PROMOTIONS_TYPE_KEY,
                    second = offer.promotionType.orEmpty()
                )
            )
        )
        // unit is fixed at 1, and itemPrice and productPrice are both offer.offerPrice(). The
        // department falls back to an empty string when the category or its name is null. The
        // unnamed null and false arguments fill EcommerceItem's positional parameters.
        analyticManager.trackModel(
            ViewItem(
                level2 = "product-details",
                level3 = "fiche-produit",
                action = "fiche-produit",
                itemPrice = offer.offerPrice(),
                item = EcommerceItem(
                    productId = productPdp.id,
                    productDescription = productPdp.name,
                    productDepartment = productPdp.category?.name.orEmpty(),
                    productPrice = offer.offerPrice(),
                    null,
                    unit = 1,
                    false,
                    null,
                    productPromotion = offer.promotionType?.let {
                        // productPromotion stays null when promotionType is null, and
                        // promoTypeFromCode runs only on a present code.
                        promoTypeFromCode(it)
                    },
                    isAdo = offer.availability == OfferAvailability.AVAILABLE,
                    source = ProductSourceAnalytics.CLASSIC,
                    false,
                    null,
                    null
                )
            )
        )
    }

    /**
     * Every argument is a fixed label, so each call sends the same event.
     */
    fun trackSearchOtherProduct() {
        analyticManager.trackEvent(
            actionName = "rechercher_autre_produit",
            level3 = "product-details",
            action = "fiche-produit-indispo",
            level2 = "fiche-produit",
            element = "rechercher-autre-produit"
        )
    }

    fun trackProductView(productPdp: Product2, quantity: Int) {
        // When findBestOffer returns null, the method returns and sends nothing.
        val offerBestChoice = productPdp.findBestOffer() ?: return
        // The top-level itemPrice comes from quantityPrice(quantity). The item's productPrice
        // stays offerPrice(), and unit carries the same quantity.
        val price = offerBestChoice.quantityPrice(quantity)
        analyticManager.trackModel(
            AddToCart(
                level2 = "product-details",
                level3 = "fiche-produit",
                action = "fiche-produit",
                itemPrice = price,
                item = EcommerceItem(
                    productId = productPdp.id,
                    productDescription = productPdp.name,
                    productDepartment = productPdp.category?.name ?: "",
                    productPrice = offerBestChoice.offerPrice(),
                    null,
                    unit = quantity,
                    false,
                    null,
                    productPromotion = offerBestChoice.promotionType?.let {
                        promoTypeFromCode(it)
                    },
                    isAdo = offerBestChoice.availability == OfferAvailability.AVAILABLE,
                    source = ProductSourceAnalytics.CLASSIC,
                    false,
                    null,
                    null
                )
            )
        )
    }

    /**
     * Same as trackViewReviews apart from the element label.
     */
    fun trackViewReviews() {
        analyticManager.trackEvent(
            level3 = "fiche-produit",
            action = "product-details",
            level2 = "notation",
            element = "voir-les-avis"
        )
    }

    fun trackViewMoreReviews() {
        analyticManager.trackEvent(
            level3 = "fiche-produit",
            action = "product-details",
            level2 = "notation",
            element = "voir-plus-d-avis"
        )
    }

    /**
     * These are the keys of the productInfo map in trackProductInfo. They are private, so nothing
     * outside this class reads them.
     */
    companion object {
        private const val PRODUCT_EAN_KEY = "product_EAN"
        private const val PRODUCT_CD_BASE_KEY = "product_cdBase"
        private const val PRODUCT_NAME_KEY = "product_name"
        private const val PRODUCT_BUSINESS_KEY = "product_business"
        private const val PRODUCT_PROMOTIONS_NAME_KEY = "product_promotionsName"
        private const val PRODUCT_PROMOTIONS_TYPE_KEY = "product_promotionsType"
    }
}
