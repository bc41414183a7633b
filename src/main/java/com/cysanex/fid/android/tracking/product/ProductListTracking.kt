/*
 * Tags the basket, shopping-list and click events of an offer list with the screen and list they
 * happen in. onOfferSelected stores the screen class, screen name and list name in three mutable
 * fields, and onOfferDisplayed does the same, then sends a screen view. Every later event reads
 * those fields, so one of the two must run first or the events carry empty strings. Totals are
 * worked out from the product's unit price, and products become ecommerce items through one shared
 * mapping.
 */
package com.cysanex.fid.android.tracking.product

import app.analytics.factory.OfferProductListener
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.EcommerceItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.SelectItem
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import javax.inject.Inject

/**
 * The ecommerce events of a list of offers (basket, shopping list and product clicks), sent in the
 * screen and list that the view model last displayed or selected.
 */
class ProductListTracking @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : OfferProductListener {

    /**
     * Empty until a screen is selected; each selection overwrites all three together.
     */
    private var screenClass = ""
    private var screenName = ""
    private var itemListName = ""

    /** The list is shown: its screen view is sent and the following events belong to it. */
    fun onOfferDisplayed(screenClass: String, screenName: String, ecommerceZone: String) {
        // The screen view uses the parameters directly, so the order of these two calls makes no
        // difference to it.
        onOfferSelected(screenClass, screenName, ecommerceZone)
        analyticManager.sendScreenView(screenClass = screenClass, screenName = screenName)
    }

    override fun onOfferSelected(screenClass: String, screenName: String, ecommerceZone: String) {
        this.screenClass = screenClass
        this.screenName = screenName
        this.itemListName = ecommerceZone
    }

    /**
     * The total is unit price times quantity, so 2.5 × 3 gives 7.5; the item has no list position.
     */
    override fun onAddToCart(product: OfferProductModel, quantity: Int) {
        analyticManager.sendEcommerceEvent(
            AddToCart(
                screenClass = screenClass,
                screenName = screenName,
                itemListName = itemListName,
                totalPrice = product.unitPrice() * quantity,
                item = product.toEcommerceItem(null, quantity)
            )
        )
    }

    override fun onRemoveFromCart(product: OfferProductModel, quantity: Int) {
        analyticManager.sendEcommerceEvent(
            RemoveFromCart(
                screenClass = screenClass,
                screenName = screenName,
                itemListName = itemListName,
                totalPrice = product.unitPrice() * quantity,
                item = product.toEcommerceItem(null, quantity)
            )
        )
    }

    /** The product's quantity in the basket becomes [quantity]: what is added or removed is the difference. */
    override fun onQuantityChanged(product: OfferProductModel, quantity: Int, position: Int) {
        // product.quantity is the quantity before the change: going from 2 to 5 sends an add of 3
        // priced at 3 × unit price, going from 5 to 2 sends a removal of 3, and an unchanged
        // quantity sends nothing.
        val difference = quantity - product.quantity
        val item = product.toEcommerceItem(position, kotlin.math.abs(difference))
        val totalPrice = product.unitPrice() * kotlin.math.abs(difference)
        when {
            difference > 0 -> analyticManager.sendEcommerceEvent(
                AddToCart(screenClass = screenClass, screenName = screenName, itemListName = itemListName, totalPrice = totalPrice, item = item)
            )
            difference < 0 -> analyticManager.sendEcommerceEvent(
                RemoveFromCart(screenClass = screenClass, screenName = screenName, itemListName = itemListName, totalPrice = totalPrice, item = item)
            )
        }
    }

    /** A product already in the shopping list leaves it, any other joins it. */
    override fun onFavoriteToggled(product: OfferProductModel, position: Int) {
        val item = product.toEcommerceItem(position, 1)
        // The flag is read before the toggle takes effect, so true means the product is leaving
        // the list; the removal event carries the unit price but no item.
        if (product.isInShoppingList) {
            analyticManager.sendEcommerceEvent(
                RemoveFromWishlist(screenClass = screenClass, screenName = screenName, itemListName = itemListName, totalPrice = product.unitPrice())
            )
        } else {
            analyticManager.sendEcommerceEvent(
                AddToWishlist(screenClass = screenClass, screenName = screenName, itemListName = itemListName, totalPrice = product.unitPrice(), item = item)
            )
        }
    }

    /** [position] is the product's place in its list, [index] the place of that list on the screen. */
    override fun onProductClicked(product: OfferProductModel, position: Int, index: Int) {
        // The item's quantity is the product's current basket quantity.
        analyticManager.sendEcommerceEvent(
            SelectItem(
                screenClass = screenClass,
                screenName = screenName,
                itemListName = itemListName,
                item = product.toEcommerceItem(position, product.quantity)
            )
        )
    }

    /**
     * Sale price when above zero, else starting price, else 0, as a Float: a missing price gives
     * 0.0 and so a zero total.
     */
    private fun OfferProductModel.unitPrice(): Float =
        (price?.salePrice?.takeIf { it > 0.0 } ?: price?.startingPrice ?: 0.0).toFloat()

    /**
     * Position is null for basket add and remove events. A product of unknown type counts as food,
     * because only isNotFood == true marks it as non-food.
     */
    private fun OfferProductModel.toEcommerceItem(position: Int?, quantity: Int) = EcommerceItem(
        productId = product?.ean.orEmpty(),
        productName = product?.title.orEmpty(),
        productCategory = product?.category?.name.orEmpty(),
        productPrice = unitPrice(),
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
}
