/*
 * Turns the department screen's calls into analytics. Showing results sends a screen view and a
 * list-view ecommerce event. A click sends a select-item event, and an error sends an interaction
 * on the current screen. Every screen event shares one screen class, and every product becomes an
 * ecommerce item numbered from 1. No state is kept between calls.
 */
package com.cysanex.fid.android.tracking.orders.online.additionalorder

import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.EcommerceItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.SelectItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewItemList
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import javax.inject.Inject

/**
 * A department of an additional order ("complement de commande"): the screen of its products, in
 * the section of the additional order's home, basket and payment step. The screen name is the
 * department's (the category the view model hands on), the list's own when it has none.
 */
class AdditionalOrderDepartmentTrackingImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : ScreenResultTracker {

    /**
     * Both counts are sent as strings: five products of which three are AVAILABLE give "5" and
     * "3".
     */
    override fun trackScreenResult(category: String?, products: List<OfferProductModel>) {
        // Resolved once, so the screen view and the list event carry the same name, which also
        // serves as the list name.
        val screenName = category.screenName()
        analyticManager.sendScreenView(
            screenClass = SCREEN_CLASS,
            screenName = screenName,
            screenParameters = mapOf(
                "list_size_product" to products.size.toString(),
                "list_size_productDispo" to products.count { it.availability == OfferAvailability.AVAILABLE }.toString()
            )
        )
        analyticManager.sendEcommerceEvent(
            ViewItemList(
                screenClass = SCREEN_CLASS,
                screenName = screenName,
                itemListName = screenName,
                items = products.mapIndexed { index, product -> product.toEcommerceItem(index + 1) }
            )
        )
    }

    /** [index] is the product's 0-based place in the list of [totalProduct] products. */
    override fun trackOfferProductClick(category: String?, product: OfferProductModel, index: Int, totalProduct: Int) {
        // Index 0 becomes position 1, the same numbering as the list event, so a click lines up
        // with its impression.
        val screenName = category.screenName()
        analyticManager.sendEcommerceEvent(
            SelectItem(
                screenClass = SCREEN_CLASS,
                screenName = screenName,
                itemListName = screenName,
                item = product.toEcommerceItem(index + 1)
            )
        )
    }

    override fun trackScreenName(screenName: String?) {
        analyticManager.sendScreenView(screenClass = SCREEN_CLASS, screenName = screenName.screenName())
    }

    /**
     * Sent on whatever screen is current, not under this class's screen class; a null message
     * gives an empty action.
     */
    override fun trackError(errorMessage: String?) {
        analyticManager.sendInteractionWithCurrentScreen(
            eventCategory = "erreur",
            eventAction = errorMessage.orEmpty()
        )
    }

    /**
     * Null, empty or whitespace-only names fall back to the default; "Fruits" stays as it is.
     */
    private fun String?.screenName(): String = if (isNullOrBlank()) DEFAULT_SCREEN_NAME else this

    /**
     * The price is the sale price when above zero, else the starting price, else 0: a sale price
     * of 0.0 with a starting price of 2.49 gives 2.49. A missing product yields an empty id, name
     * and category, and counts as food because isNotFood is not true.
     */
    private fun OfferProductModel.toEcommerceItem(position: Int) = EcommerceItem(
        productId = product?.ean.orEmpty(),
        productName = product?.title.orEmpty(),
        productCategory = product?.category?.name.orEmpty(),
        productPrice = (price?.salePrice?.takeIf { it > 0.0 } ?: price?.startingPrice ?: 0.0).toFloat(),
        productPosition = position,
        quantity = quantity,
        dim52IsFood = product?.isNotFood != true,
        dim53CouponId = discountPromoCode?.promoCode,
        dim58PromoType = null,
        dim71IsAvailable = availability == OfferAvailability.AVAILABLE,
        dim113ProductSource = ProductSourceAnalytics.CLASSIC,
        dim117ProductType = null,
        dim127Strategy = strategy
    )

    private companion object {
        const val SCREEN_CLASS = "complement-commande"
        const val DEFAULT_SCREEN_NAME = "complement-commande-rayon"
    }
}
