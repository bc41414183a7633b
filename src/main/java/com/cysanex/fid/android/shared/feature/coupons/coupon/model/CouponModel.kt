package com.cysanex.fid.android.shared.feature.coupons.coupon.model

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.shared.feature.coupons.coupon.CouponType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

const val COUPON_MAX_NUMBER = 60

/**
 * One coupon of the customer's card, as the coupons call maps it (toCouponModel) and the lists,
 * their actions and the detail sheet read it. Every value has a default, so a placeholder is
 * CouponModel(couponType = CouponType.UNKNOWN). Dates are "yyyy-MM-dd" as the API sends them.
 * Parcelable, as its sheets' arguments carry it ("selectedCoupon"); its products stay behind (see
 * [NoProductsParceler]).
 */
@Parcelize
@TypeParceler<List<PlpItemData>, NoProductsParceler>()
data class CouponModel(
    val gcn: String = "",
    val description: String = "",
    val descriptionField: String = "",
    val category: String = "",
    val validityStartDate: String = "",
    val validityEndDate: String = "",
    val coreproId: String = "",
    val storeType: CouponStoreType = CouponStoreType.NONE,
    val stores: List<String> = emptyList(),
    val reimbursementType: String = "",
    val requirements: String = "",
    val image: Image = Image("", "", ""),
    val couponType: CouponType = CouponType.UNKNOWN,
    val priority: Long = 0,
    val transmitterId: String = "",
    val couponSubType: String = "",
    val discountAmount: Double? = null,
    val discountPercent: Double? = null,
    val discountType: DiscountType = DiscountType.UNKNOWN,
    val status: CouponStatus = CouponStatus.UNKNOWN,
    val articles: List<String> = emptyList(),
    val promotionChannel: String = "",
    val participatingStoresPdfUrl: String? = null,
    val emissionDate: String = "",
    val burnedDate: String? = null,
    val couponState: CouponState = CouponState.NEUTRAL,
    val couponUItype: CouponUIType? = null,
    val facility: Facility? = null,
    /** The products a smart coupon applies to (its detail sheet lists them). */
    val products: List<PlpItemData> = emptyList(),
) : Parcelable {
    /** A coupon emitted several times is told apart by its gcn followed by its emission date. */
    val id: String
        get() = gcn + emissionDate

    /** Activated: loaded on the card or added to the basket. */
    val isSelected: Boolean
        get() = status in CouponStatus.selected

    /** The coupon can't be used yet: its validity starts after today. An unreadable date is not in the future. */
    val isValidityStartDateInFuture: Boolean
        get() = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE).parse(validityStartDate) }
            .getOrNull()?.after(Date()) == true
}

/**
 * A parcelled coupon comes back without its products: they are no parcel type, and the sheets that
 * get a coupon read its products again for the selected service.
 */
object NoProductsParceler : Parceler<List<PlpItemData>> {
    override fun create(parcel: Parcel): List<PlpItemData> = emptyList()

    override fun List<PlpItemData>.write(parcel: Parcel, flags: Int) = Unit
}

/**
 * Null or any unrecognised type falls back to UNKNOWN instead of throwing.
 */
fun String?.toCouponStatus(): CouponStatus {
    // A booked status is treated as expired
    if (this == CouponStatus.BOOKED.type) return CouponStatus.EXPIRED
    return CouponStatus.entries.firstOrNull { it.type == this } ?: CouponStatus.UNKNOWN
}

fun String.removeLastSlash(): String {
    // Strips only one trailing slash, so "a//" becomes "a/".
    return if (this.endsWith("/")) this.dropLast(1) else this
}

/**
 * Null or an unmatched code gives NONE, never an exception.
 */
fun String?.toCouponStoreType(): CouponStoreType {
    return if (this == CouponStoreType.HYPERMARK.code) {
        CouponStoreType.HYPERMARK
    } else if (this == CouponStoreType.HYPER.code) {
        CouponStoreType.HYPER
    } else if (this == CouponStoreType.MARKET.code) {
        CouponStoreType.MARKET
    } else if (this == CouponStoreType.ALL.code) {
        CouponStoreType.ALL
    } else if (this == CouponStoreType.PROXI.code) {
        CouponStoreType.PROXI
    } else if (this == CouponStoreType.HYPPROXI.code) {
        CouponStoreType.HYPPROXI
    } else if (this == CouponStoreType.MARKPROXI.code) {
        CouponStoreType.MARKPROXI
    } else if (this == CouponStoreType.HYPERU.code) {
        // HYPERU codes map to the HYPER store type
        CouponStoreType.HYPER
    } else {
        CouponStoreType.NONE
    }
}
