package com.cysanex.fid.android.domain.models.product.plp

import com.cysanex.fid.android.domain.models.product.ProductPlp

/**
 * Only init has a default (empty) body, so implementers may skip it; every other member must be
 * implemented. tagActionBasketAdd takes quantity before isMixed, while tagActionBasketRemove takes
 * isMixed before quantity, so positional calls must follow each signature's own order.
 * tagPromotionSelected defaults every argument to null and may be called with none, and
 * tagProductSelected accepts a null position, so implementations must handle missing values there.
 */
interface ProductPlpXsAnalytics {

//    region Screen analytics events

    /**
     * Function used to set specific data for the analytics screens
     *
     * @param screenClass The screen class name
     * @param screenName The screen name
     * @param itemListName The list name
     */
    fun init(screenClass: String, screenName: String, dim113ProductSourceValue: String, itemListName: String = ""){}

    /**
     * No default body and no default arguments, unlike init, so each implementation must supply it
     * and each caller must pass both the items and a position.
     */
    fun sendScreenView(items: List<PlpItemData>, position: Int)

//    endregion

//    region Offers loading

    /**
     * Tagging broadcast for loaded list of items
     *
     * @param items List of items
     */
    fun tagOffersListLoaded(items: List<PlpItemData>)

//    endregion

//    region Favorite

    /**
     * Add filter product to favorite list
     *
     * @param item Product item
     * @param position Position of Favorite
     */
    fun onFavoriteClick(item: PlpItemData, position: Int)

    /**
     * Send event Add To Wishlist
     *
     * @param product product
     * @param position Position of Favorite
     */
    fun sendEventAddToWishlist(product: ProductPlp, position: Int)

    /**
     * Send event Remove From Wishlist
     *
     * @param product product
     */
    fun sendEventRemoveFromWishlist(product: ProductPlp)

//    endregion

//    region Add to Cart / Overlay

    /**
     * Add filter product to cart
     *
     * @param item Product item
     * @param position Position of the product
     * @param quantity Number of PC to add to cart
     */
    fun onAddToCartClick(item: PlpItemData, position: Int, quantity: Int)

    /**
     * [OPEN][MIXING] Alert a basket does not conform to the next offer
     */
    fun tagActionBasketNotifyMixing()

    /**
     * Dismiss alert of basket's mix
     */
    fun tagActionMixingOverlayDismissed()

    /**
     * [CLOSE] [MIXING] Mixing overlay offer accepted
     */
    fun tagMixingOverlayOfferAccepted()

    /**
     * Displays the product when it is putting in basket
     *
     * @param isMixed is mixed product = has more than one offer
     */
    fun tagActionBasketAdd(product: ProductPlp, quantity: Int, isMixed: Boolean, position: Int)

    /**
     * Displays the product when it is removing from basket
     *
     * @param isMixed is mixed product
     */
    fun tagActionBasketRemove(product: ProductPlp, isMixed: Boolean, quantity: Int, position: Int)

//    endregion

//    region Product selected

    /**
     * Selected one product
     *
     * @param product Product
     * @param position Product's position
     */
    fun tagProductSelected(
        product: ProductPlp,
        isMixed: Boolean,
        position: Int?
    )

    /**
     * Reset offers/articles loading
     */
    fun resetOffersLoading()

//    endregion

//    region Product promotion

    /**
     * Tagging broadcast for a displayed product promotion
     *
     * @param product Product
     * @param position User position from the results
     * @param index Product INDEX position
     * @param promotion Promotion type
     * @param promotionName Promotion name
     * @param promotionLabel Promotion label
     */
    fun tagProductPromotionDisplayed(product: ProductPlp, position: Int, index: Int, promotion: String, promotionName: String? = null, promotionLabel: String? = null)

//    endregion

//    region Promotion

    /**
     * Selected one promotion
     *
     * @param product Product
     * @param position User position from the results
     * @param index Product INDEX position
     * @param promotion Promotion type
     * @param promotionName Promotion name
     * @param promotionLabel Promotion label
     */
    fun tagPromotionSelected(product: ProductPlp? = null, position: Int? = null, index: Int? = null, promotion: String? = null, promotionName: String? = null, promotionLabel: String? = null)

//    endregion
}
