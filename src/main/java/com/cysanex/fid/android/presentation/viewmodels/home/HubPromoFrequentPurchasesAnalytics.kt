/*
 * Sends home-page ecommerce analytics for promo and frequent-purchase product lists through the
 * injected AnalyticGlobalDispatcher. Each method builds one event model, or one per ten products
 * for list views, and passes it to sendEcommerceEvent. Every event carries the same two page
 * labels, "home" and "accueil". Cart events carry a price computed for the given quantity.
 * Selection events fix the list name and product source to the frequent-purchases values. The
 * class holds no state besides the dispatcher, so its methods need no call order.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.shared.products.extensions.getDisplayablePriceForAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.SelectItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewItemList
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.utils.toEcommerceItem
import com.cysanex.fid.android.shared.analytics.utils.toEcommerceItemList
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed

import javax.inject.Inject

class HubPromoFrequentPurchasesAnalytics @Inject constructor(
    private val analyticsManager: AnalyticGlobalDispatcher,
) {

    /**
     * Prices the add-to-cart event from the displayed offer for the given quantity. A product with
     * no displayed offer still sends the event, with a price of 0f.
     */
    fun sendAddToCart(
        product: ProductPlp,
        index: Int,
        quantity: Int,
        itemListName: String,
        productSource: ProductSourceAnalytics
    ) {
        analyticsManager.sendEcommerceEvent(
            AddToCart(
                "home",
                "accueil",
                itemListName,
                product.getOfferDisplayed()?.getDisplayablePriceForAnalytics(quantity) ?: 0f,
                item = product.toEcommerceItem(index, quantity, productSource),
            )
        )
    }

    /**
     * Builds the same fields as sendAddToCart, but as a RemoveFromCart event. It also reports a
     * price of 0f when no offer is displayed.
     */
    fun sendRemoveFromCart(
        product: ProductPlp,
        index: Int,
        quantity: Int,
        itemListName: String,
        productSource: ProductSourceAnalytics
    ) {
        analyticsManager.sendEcommerceEvent(
            RemoveFromCart(
                "home",
                "accueil",
                itemListName,
                product.getOfferDisplayed()?.getDisplayablePriceForAnalytics(quantity) ?: 0f,
                product.toEcommerceItem(index, quantity, productSource),
            )
        )
    }

    /**
     * Tags a tap on a frequent-purchase item. The list name "mes-achats-frequents" and
     * ProductSourceAnalytics.FREQUENT are fixed here, so this method fits only that list. No
     * quantity is passed, so toEcommerceItem falls back to its own default.
     */
    fun tagFrequentPurchasesSelectItem(
        product: PlpItemData,
        index: Int,
    ) {
        analyticsManager.sendEcommerceEvent(
            SelectItem(
                "home",
                "accueil",
                "mes-achats-frequents",
                item = product.productPlp
                    .toEcommerceItem(index, productSource = ProductSourceAnalytics.FREQUENT),
            )
        )
    }

    /**
     * Unwraps each PlpItemData to its ProductPlp and splits the list into chunks of 10. For 25
     * products, three ViewItemList events go out with 10, 10 and 5 items and a startIndex of 0, 10
     * and 20. An empty list sends no event.
     */
    fun tagViewItem(
        products: List<PlpItemData>,
        itemListName: String,
        productSource: ProductSourceAnalytics,
    ) {
        // One event per chunk of 10 products, indexes continuing across chunks
        products
            .map { it.productPlp }
            .chunked(10)
            .forEachIndexed { index, productPlps ->
                analyticsManager.sendEcommerceEvent(
                    ViewItemList(
                        "home",
                        "accueil",
                        itemListName,
                        items = productPlps.toEcommerceItemList(
                            offset = 1,
                            startIndex = index * 10,
                            dimensionValue = productSource
                        ),
                    )
                )
            }
    }

}
