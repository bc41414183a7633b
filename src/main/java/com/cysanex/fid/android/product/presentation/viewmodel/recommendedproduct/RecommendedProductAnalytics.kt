package com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct

import mapping.productTypeAnalytics
import mapping.promoTypeAnalytics
import mapping.promoTypeFromCode
import offers.displayedPrice
import offers.findBestOffer
import offers.firstDiscount
import offers.quantityPrice
import app.plp.model.PlpItemData
import analytics.ecommerce.AddToCart
import analytics.ecommerce.EcommerceItem
import analytics.ecommerce.RemoveFromCart
import analytics.ecommerce.SelectItem
import analytics.ecommerce.ViewItemList
import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.ProductPlp
import javax.inject.Inject

class RecommendedProductAnalytics @Inject constructor(
    val analyticManager: AnalyticGlobalDispatcher
){
    /**
     * Size of the list last passed to trackProductList. Only the size is compared, so resetting it
     * to 0 lets a list of equal size be sent again.
     */
    var lastProductCount = 0
    private val pageName = "mon-memo-course"
    private val listName = "tous-mes-resultats-recherche-multiple"
    private val listSource = "tous-mes-resultats-recherche-multiple"

    fun trackProductList(products: List<PlpItemData>, ) {
        // A list whose size equals the previous one is skipped even if its products differ. An
        // empty first list is skipped because the count starts at 0.
        if (products.size == lastProductCount) return
        // Items are sent in batches of 10 per view event
        products.chunked(10).forEach { chunk ->
            val ecommerceItems = mutableListOf<EcommerceItem>()
            // The index restarts in each chunk and is 1-based, so 25 products give positions 1–10,
            // 1–10 and 1–5.
            chunk.forEachIndexed { index, it ->
                val productPlp = it.productPlp
                val offer = productPlp.findBestOffer()
                // Products with no best offer are left out, so a chunk may report fewer than 10
                // items.
                if (offer != null) {
                    val item = EcommerceItem(
                        itemId = productPlp.id,
                        itemName = productPlp.name,
                        category = productPlp.category?.name ?: "",
                        price = offer.displayedPrice(),
                        index = index + 1,
                        quantity = DEFAULT_QUANTITY,
                        isFood = productPlp.isFood,
                        null,
                        promoType = offer.firstDiscount()?.promoType?.promoTypeAnalytics(),
                        inStock = offer.availability == OfferAvailability.AVAILABLE,
                        productSource = if (productPlp.criteoProduct != null) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
                        isAntiInflation = offer.isAntiInflation,
                        productType = productPlp.productTypeAnalytics(offer),
                        null,
                    )
                    ecommerceItems.add(item)
                }
            }

            // Sent once per chunk, even when every product in it was left out and the item list is
            // empty.
            analyticManager.trackModel(
                ViewItemList(
                    page = pageName,
                    contentName = listName,
                    sourcePage = listSource,
                    items = ecommerceItems
                )
            )
        }
        // Recorded only after every chunk has been sent.
        lastProductCount = products.size
    }

    /**
     * Emits SelectItem and then RemoveFromCart. Nothing is sent when the product has no best
     * offer.
     */
    fun trackProductClick(product: ProductPlp, quantity: Int, index: Int) {
        val offer = product.findBestOffer() ?: return

        val item = EcommerceItem(
            itemId = product.id,
            itemName = product.name,
            category = product.category?.name ?: "",
            price = offer.displayedPrice(),
            index = index,
            quantity = DEFAULT_QUANTITY,
            isFood = product.isFood,
            null,
            promoType = offer.promoTypeCode?.promoTypeFromCode(),
            inStock = offer.availability == OfferAvailability.AVAILABLE,
            productSource = if (product.criteoProduct != null) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
            isAntiInflation = offer.isAntiInflation,
            productType = null,
            null
        )

        analyticManager.trackModel(
            SelectItem(
                page = pageName,
                contentName = listName,
                sourcePage = listSource,
                item = item
            )
        )

        // The selected item keeps quantity 1. Only this event carries the given quantity and its
        // total price.
        analyticManager.trackModel(
            RemoveFromCart(
                page = pageName,
                contentName = listName,
                sourcePage = listSource,
                price = offer.quantityPrice(quantity),
                item = item.copy(quantity = quantity)
            )
        )
    }

    /**
     * Emits one SelectItem event with the given index, or nothing when there is no best offer.
     */
    fun trackProductDisplay(index: Int, product: ProductPlp) {
        val offer = product.findBestOffer() ?: return

        val item = EcommerceItem(
            itemId = product.id,
            itemName = product.name,
            category = product.category?.name ?: "",
            price = offer.displayedPrice(),
            index = index,
            quantity = DEFAULT_QUANTITY,
            isFood = product.isFood,
            null,
            promoType = offer.promoTypeCode?.promoTypeFromCode(),
            inStock = offer.availability == OfferAvailability.AVAILABLE,
            productSource = if (product.criteoProduct != null) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
            isAntiInflation = offer.isAntiInflation,
            productType = null,
            null,
        )

        analyticManager.trackModel(
            SelectItem(
                page = pageName,
                contentName = listName,
                sourcePage = listSource,
                item = item
            )
        )
    }

   /**
    * The screen view uses the same page and list names as the product events.
    */
   fun trackPageView() {
        analyticManager.trackScreenView(pageName, listName)
    }

    /**
     * Emits SelectItem, then AddToCart with the given quantity and its price. Nothing is sent
     * without a best offer.
     */
    fun trackProductAdd(product: ProductPlp, quantity: Int, index: Int) {
        val offer = product.findBestOffer() ?: return

        val item = EcommerceItem(
            itemId = product.id,
            itemName = product.name,
            category = product.category?.name ?: "",
            price = offer.displayedPrice(),
            index = index,
            quantity = DEFAULT_QUANTITY,
            isFood = product.isFood,
            null,
            promoType = offer.promoTypeCode?.promoTypeFromCode(),
            inStock = offer.availability == OfferAvailability.AVAILABLE,
            productSource = if (product.criteoProduct != null) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
            isAntiInflation = offer.isAntiInflation,
            productType = null,
            null
        )

        analyticManager.trackModel(
            SelectItem(
                page = pageName,
                contentName = listName,
                sourcePage = listSource,
                item = item
            )
        )

        analyticManager.trackModel(
            AddToCart(
                page = pageName,
                contentName = listName,
                sourcePage = listSource,
                price = offer.quantityPrice(quantity),
                item = item.copy(quantity = quantity)
            )
        )
    }
    companion object{
        private const val DEFAULT_QUANTITY = 1
    }
}
