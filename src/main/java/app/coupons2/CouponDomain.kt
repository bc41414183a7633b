/*
 * Holds one coupon as an immutable data record whose fields mostly default to empty strings, empty
 * lists or null, so only status must be given. Equality and hashing are overridden to use just
 * three fields.
 */
package app.coupons2

import com.cysanex.fid.android.coupons.smartcoupon.model.CouponStatus
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponStoreType
import com.cysanex.fid.android.coupons.smartcoupon.model.DiscountType
import com.cysanex.fid.android.coupons.smartcoupon.model.Facility

data class CouponDomain (
    val gcn: String = "",
    val description: String = "",
    val descriptionField: String = "",
    val category: String = "",
    val discountAmount: Double? = null,
    val discountType: DiscountType = DiscountType.UNKNOWN,
    val validityStartDate: String = "",
    val validityEndDate: String = "",
    val priority: Long = 0L,
    val transmitterId: String? = null,
    val couponSubType: String = "",
    val storeType: CouponStoreType = CouponStoreType.NONE,
    val stores: List<String> = emptyList(),
    val reimbursementType: String = "",
    val status: CouponStatus,
    val image: CouponImage? = null,
    val couponType: String = "",
    val articles: List<String> = emptyList(),
    val requirements: String = "",
    val facility: Facility? = null,
    val promotionChannel: String = "",
    val burnedDate: String? = null,
    val emissionDate: String = ""
){
    /**
     * Two coupons are equal when gcn, couponType and status match, even if description, dates or
     * stores differ, so a set keeps only one of them.
     */
    override fun equals(other: Any?): Boolean =
        other is CouponDomain && this.gcn == other.gcn && this.couponType == other.couponType && this.status == other.status

    override fun hashCode(): Int {
        // Mixes the same three fields that equals compares, in the same order with multiplier 31,
        // so equal coupons always get equal hash codes.
        var result = gcn.hashCode()
        result = 31 * result + couponType.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }
}
