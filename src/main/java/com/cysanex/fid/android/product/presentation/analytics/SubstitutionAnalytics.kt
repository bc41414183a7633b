package com.cysanex.fid.android.product.presentation.analytics

import analytics.ecommerce.AddToCart
import analytics.ecommerce.AddToWishlist
import analytics.ecommerce.EcommerceItem
import analytics.ecommerce.RemoveFromCart
import analytics.ecommerce.RemoveFromWishlist
import analytics.ecommerce.SelectItem
import analytics.ecommerce.ViewItemList
import mapping.productTypeAnalytics
import mapping.promoTypeAnalytics
import mapping.promoTypeFromCode
import offers.firstDiscount
import offers.quantityPrice
import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.coupons.sharedui.productOffer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.ProductPlp
import javax.inject.Inject

/**
 * Maps substitution screen interactions to analytics events. Every product event is skipped when
 * the product has no offer.
 */
class SubstitutionAnalytics @Inject constructor(private val analyticManager: AnalyticGlobalDispatcher) {

    /**
     * Sends an AddToWishlist event with quantity fixed at 1. The source is SPONSORED whenever the
     * product carries a criteoProduct.
     */
    fun trackProductImpression(
        screenType: SubstitutionScreen.SubstitutionListScreen,
        product: ProductPlp,
        position: Int
    ) {

        // Without an offer there is no price or availability to report, so no event is sent.
        val offer = product.productOffer() ?: return

        analyticManager.trackModel(
            AddToWishlist(
                screenClass = screenType.screenClass,
                screenName = screenType.screenName,
                listName = screenType.listName,
                price = offer.quantityPrice(),
                checkoutMode = null,
                ecommerceItem = EcommerceItem(
                    itemId = product.id,
                    itemName = product.name,
                    category = product.category?.name ?: "",
                    price = offer.quantityPrice(),
                    index = position,
                    quantity = 1,
                    isFood = product.isFood,
                    tags = null,
                    promotionType = offer.promoTypeCode?.promoTypeFromCode(),
                    isAvailable = offer.availability == OfferAvailability.AVAILABLE,
                    source = if (product.criteoProduct != null) ProductSourceAnalytics.SPONSORED
                    else ProductSourceAnalytics.CLASSIC,
                    isAntiInflation = offer.isAntiInflation,
                    productType = product.productTypeAnalytics(product.productOffer()),
                    unitPrice = null
                )
            )
        )
    }

    /**
     * Sends a RemoveFromWishlist event with only the offer's default quantityPrice() as the total
     * and no item detail.
     */
    fun trackProductOffer(
        screenType: SubstitutionScreen.SubstitutionListScreen,
        product: ProductPlp
    ) {
        val offer = product.productOffer() ?: return

        analyticManager.trackModel(
            RemoveFromWishlist(
                screenClass = screenType.screenClass,
                screenName  = screenType.screenName,
                listName    = screenType.listName,
                totalPrice  = offer.quantityPrice()
            )
        )
    }

    fun trackScreen(screenType: SubstitutionScreen) {

        // isSubstitution is true only for SubstitutionForBasket, and screenClass falls back to an
        // empty string for other screen types.
        analyticManager.trackScreenView(
            screenClass = (screenType as? SubstitutionScreen.SubstitutionListScreen)?.screenClass ?: "",
            screenName = screenType.screenName,
            isSubstitution =  screenType is SubstitutionScreen.SubstitutionListScreen.SubstitutionForBasket
        )
    }

    /**
     * Sends a SelectItem event. The index is passed through unchanged, and the quantity is fixed
     * at 1.
     */
    fun trackProductSelected(
        screenType: SubstitutionScreen.SubstitutionListScreen,
        product: ProductPlp,
        index: Int
    ) {
        val offer = product.productOffer() ?: return

        analyticManager.trackModel(
            SelectItem(
                screenClass = screenType.screenClass,
                screenName = screenType.screenName,
                listName = screenType.listName,
                ecommerceItem = EcommerceItem(
                    itemId = product.id,
                    itemName = product.name,
                    category = product.category?.name ?: "",
                    price = offer.quantityPrice(),
                    index = index,
                    quantity = 1,
                    isFood = product.isFood,
                    tags = null,
                    promotionType = offer.promoTypeCode?.promoTypeFromCode(),
                    isAvailable = offer.availability == OfferAvailability.AVAILABLE,
                    source = if (product.criteoProduct != null) ProductSourceAnalytics.SPONSORED
                    else ProductSourceAnalytics.CLASSIC,
                    isAntiInflation = offer.isAntiInflation,
                    productType = product.productTypeAnalytics(product.productOffer()),
                    unitPrice = null
                )
            )
        )
    }

    /**
     * Tracks when the user taps "Produit suivant".
     */
    fun trackNextProductClick(screenType: SubstitutionScreen.SubstitutionListScreen) {
        // This is a link event with a fixed type and action. Note that screenClass goes to
        // screenName and screenName goes to screenPath.
        analyticManager.lien(
            screenName = screenType.screenClass,
            screenPath = screenType.screenName,
            type = "ecommerce",
            action = "produit-suivant"
        )
    }

    /**
     * Sends an AddToCart event. The source follows isSponsored, not criteoProduct, so callers must
     * pass the flag or the event reports CLASSIC.
     */
    fun trackProductClick(
        screenType: SubstitutionScreen.SubstitutionListScreen,
        product: ProductPlp,
        isSponsored: Boolean = false,
        index: Int,
        quantity: Int
    ) {
        val offer = product.productOffer() ?: return

        // totalPrice scales with quantity, while the item price uses the default quantityPrice()
        // call.
        analyticManager.trackModel(
            AddToCart(
                screenClass = screenType.screenClass,
                screenName = screenType.screenName,
                listName = screenType.listName,
                totalPrice = offer.quantityPrice(quantity),
                ecommerceItem = EcommerceItem(
                    itemId = product.id,
                    itemName = product.name,
                    category = product.category?.name ?: "",
                    price = offer.quantityPrice(),
                    index = index,
                    quantity = quantity,
                    isFood = product.isFood,
                    tags = null,
                    promotionType = offer.promoTypeCode?.promoTypeFromCode(),
                    isAvailable = offer.availability == OfferAvailability.AVAILABLE,
                    source = if (isSponsored) ProductSourceAnalytics.SPONSORED
                    else ProductSourceAnalytics.CLASSIC,
                    isAntiInflation = offer.isAntiInflation,
                    productType = product.productTypeAnalytics(product.productOffer()),
                    unitPrice = null
                )
            )
        )
    }

    /**
     * Sends a RemoveFromCart event built the same way as trackProductClick, with totalPrice scaled
     * by quantity.
     */
    fun trackProductView(
        screenType: SubstitutionScreen.SubstitutionListScreen,
        product: ProductPlp,
        isSponsored: Boolean = false,
        index: Int,
        quantity: Int
    ) {
        val offer = product.productOffer() ?: return

        analyticManager.trackModel(
            RemoveFromCart(
                screenClass = screenType.screenClass,
                screenName  = screenType.screenName,
                listName    = screenType.listName,
                totalPrice  = offer.quantityPrice(quantity),
                ecommerceItem = EcommerceItem(
                    itemId = product.id,
                    itemName = product.name,
                    category = product.category?.name ?: "",
                    price = offer.quantityPrice(),
                    index = index,
                    quantity = quantity,
                    isFood = product.isFood,
                    tags = null,
                    promotionType = offer.promoTypeCode?.promoTypeFromCode(),
                    isAvailable = offer.availability == OfferAvailability.AVAILABLE,
                    source = if (isSponsored) ProductSourceAnalytics.SPONSORED
                    else ProductSourceAnalytics.CLASSIC,
                    isAntiInflation = offer.isAntiInflation,
                    productType = product.productTypeAnalytics(product.productOffer()),
                    unitPrice = null
                )
            )
        )
    }


    fun trackSubstitutionProducts(
        screenType: SubstitutionScreen,
        unavailableProduct: ProductPlp,
        substitutionProducts: List<ProductPlp>
    ) {
        // The unavailable product comes first, followed by its substitutes
        val allProducts: ArrayList<ProductPlp> = arrayListOf(unavailableProduct)
        // The order of this list sets the reported indices, so the unavailable product has to be
        // added before the substitutes.
        allProducts.addAll(substitutionProducts)

        val screenName = screenType.screenName
        // Screens outside SubstitutionListScreen have no screenClass and report an empty string.
        val screenClass = (screenType as? SubstitutionScreen.SubstitutionListScreen)?.screenClass ?: ""
        val listName = screenType.listName

        // Indices come from the position in allProducts, so the unavailable product is always 1
        // and substitutes follow from 2. A product without an offer is dropped, but its slot is
        // still counted: with two substitutes and the first lacking an offer, the items get
        // indices 1 and 3.
        val items = allProducts.mapIndexedNotNull { index, product: ProductPlp ->
            val offer = product.productOffer() ?: return@mapIndexedNotNull null
            // Unlike the single-product events, promotionType here comes from the offer's first
            // discount rather than its promo type code.
            EcommerceItem(
                itemId = product.id,
                itemName = product.name,
                category = product.category?.name ?: "",
                price = offer.quantityPrice(),
                index = index + 1,
                quantity = 1,
                isFood = product.isFood,
                tags = null,
                promotionType = offer.firstDiscount()?.promoType?.promoTypeAnalytics(),
                isAvailable = offer.availability == OfferAvailability.AVAILABLE,
                source = if (product.criteoProduct != null) ProductSourceAnalytics.SPONSORED
                else ProductSourceAnalytics.CLASSIC,
                isAntiInflation = offer.isAntiInflation,
                productType = product.productTypeAnalytics(offer),
                unitPrice = null
            )
        }

        // This is sent even when no product has an offer, in which case ecommerceItems is empty.
        analyticManager.trackModel(
            ViewItemList(
                screenClass = screenClass,
                screenName = screenName,
                listName = listName,
                ecommerceItems = items
            )
        )
    }
}
