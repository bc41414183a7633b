/*
 * Describes one basket list row: its consolidated products plus optional promo details, which
 * default to empty, zero, UNKNOWN, false or None when not supplied.
 */
package app.basket3

import com.cysanex.fid.android.domain.models.basket.BasketListItemType
import com.cysanex.fid.android.domain.models.offer.PromoType

data class BasketListItem(
    val items: List<BasketProductConsolidated>,
    val mandateId: String = "",
    val label: String = "",
    val discountAmount: Double = 0.0,
    val promoType: PromoType = PromoType.UNKNOWN,
    val numberProductToAdd: Int = 0,
    val bundleCount: Int = 0,
    val productInBasketQuantity: Int = 0,
    val isEligible: Boolean = false,
    val basketListItemType : BasketListItemType = BasketListItemType.None
)
