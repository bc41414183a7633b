/*
 * Describes one ad entry by product id, with a sponsored flag, optional beacon strings and an
 * optional position.
 */
package app.criteo

data class CriteoProduct(
    val productId: String,
    val isSponsored: Boolean,
    val onLoadBeacon: String?,
    val onViewBeacon: String?,
    val onClickBeacon: String?,
    val onBasketChangeBeacon: String?,
    val onWishListBeacon: String?,
    val position: Int?,
)
