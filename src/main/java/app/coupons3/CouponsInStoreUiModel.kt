/*
 * Groups a store's coupons into lists by store relation for display, alongside an expiring-soon
 * count and a saving amount, and derives emptiness checks and a total from those lists.
 */
package app.coupons3

import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.shared.extension.orZero

data class CouponsInStoreUiModel(
    val couponsSelectedStore: List<CouponModel>? = null,
    val couponsOtherSameTypeStore: List<CouponModel>? = null,
    val couponsOtherTypeStore: List<CouponModel>? = null,
    val couponsNewStore: List<CouponModel>? = null,
    val couponsPrinted: List<CouponModel>? = null,
    val couponsExpiringSoonCount: Int = 0,
    val couponsSavingAmount: Double = 0.0
) {
    /**
     * The printed list is not checked, so a model holding only printed coupons still counts as
     * having none.
     */
    fun hasNoCoupons(): Boolean =
        couponsSelectedStore.isNullOrEmpty() &&
            couponsOtherSameTypeStore.isNullOrEmpty() &&
            couponsOtherTypeStore.isNullOrEmpty() &&
            couponsNewStore.isNullOrEmpty()

    /**
     * Only the selected, same-type and other-type lists are added; new-store and printed coupons
     * are left out of the total.
     */
    fun countCoupons(): Int {
        val selected = couponsSelectedStore?.size.orZero()
        val otherSame = couponsOtherSameTypeStore?.size.orZero()
        val otherType = couponsOtherTypeStore?.size.orZero()
        return selected + otherSame + otherType
    }

    /**
     * True only when the three store lists are null or empty and the new-store list holds at least
     * one coupon.
     */
    fun hasOnlyNewStoreCoupons(): Boolean =
        couponsSelectedStore.isNullOrEmpty() &&
            couponsOtherSameTypeStore.isNullOrEmpty() &&
            couponsOtherTypeStore.isNullOrEmpty() &&
            !couponsNewStore.isNullOrEmpty()
}
