/*
 * Holds one product list item: the product plus its basket quantity and limit, shopping-list and
 * syncing flags, sponsorship and promotion markers, and optional discount and loyalty price
 * amounts left null by default.
 */
package app.plp.model

import com.cysanex.fid.android.domain.models.ModelMarker
import com.cysanex.fid.android.domain.models.ProductListElement
import com.cysanex.fid.android.domain.models.product.ProductPlp

data class PlpItemData(
    val productPlp: ProductPlp,
    val quantity: Int = 0,
    val maxQuantity: Int = 0,
    val isInShoppingList: Boolean = false,
    val isSyncingInShoppingList: Boolean = false,
    val isSyncingInBasket: Boolean = false,
    val isCriteoSponsored: Boolean = false,
    val isInMixedPromotion: Boolean = false,
    val showAntiInflationButton: Boolean = false,
    val priceDiscountAmount: Double? = null,
    val priceLoyaltyAmount: Double? = null
) : ModelMarker, ProductListElement
