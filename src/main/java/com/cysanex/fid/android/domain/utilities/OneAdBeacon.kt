package com.cysanex.fid.android.domain.utilities

/**
 * Model object representing the beacon details
 */
data class OneAdBeacon(
    /**
     * On Load Beacon that should be called when the product is loading
     */
    val onLoad: String? = null,
    /**
     * On View Beacon that should be called when the product is being viewed
     */
    val onView: String? = null,
    /**
     * On click Beacon that should be called when the product is being clicked
     */
    val onClick: String? = null,
    /**
     * On Basket change Beacon that should be called when the product is added to/removed from the Basket
     */
    val onBasketChange: String? = null,
    /**
     * On wishlist change Beacon that should be called when the product is added to/removed from the Wishlist
     */
    val onWishList: String? = null,
    /**
     * On click beacon that should be called when the user clicks on the File for Supplier Content Provider
     */
    val onFileClickBeacon: String? = null

)
