/*
 * Date and ordering helpers for CouponModel, plus the mapping from CouponDomain to CouponModel.
 * Validity dates are parsed as yyyy-MM-dd, which gives local midnight, and compared with the
 * current moment. sortCoupons orders by priority and then by date text. toCouponModel copies
 * fields and resolves the coupon type and state from raw values.
 */
package app.coupons2

import android.annotation.SuppressLint
import com.cysanex.fid.android.coupons.coupon.CouponType
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponState
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponStatus
import com.cysanex.fid.android.coupons.smartcoupon.model.Facility
import com.cysanex.fid.android.coupons.smartcoupon.model.Image
import java.text.SimpleDateFormat
import java.util.Calendar

@SuppressLint("SimpleDateFormat")
fun CouponModel.isExpired(): Boolean = validityEndDate.isNotBlank().let {
    // A blank end date counts as expired. The parsed date is midnight at the start of the end day,
    // so the coupon already reads as expired during that day. Text that does not match the pattern
    // makes parse throw ParseException.
    if(it) {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val date = formatter.parse(validityEndDate)
        Calendar.getInstance().time.after(date)
    } else
        true
}

fun CouponModel.isNotExpired(): Boolean = !isExpired()

// True when the validity start date is blank, today or already past
@SuppressLint("SimpleDateFormat")
fun CouponModel.isExpiredOrToday(): Boolean = validityStartDate.isNotBlank().let {
    if(it) {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val date = formatter.parse(validityStartDate)
        val today = Calendar.getInstance().time
        // The current time includes the time of day, so after already holds for any moment past
        // midnight on the start day. Equality holds only at that exact millisecond.
        today.after(date) || today == date
    } else
        true
}

// Sorts coupons by priority, then by end date, then by most recent emission date
fun List<CouponModel>.sortCoupons() : List<CouponModel> = sortedWith(
    compareBy<CouponModel> { it.priority }
        .thenBy { it.validityEndDate }
        .thenByDescending { it.emissionDate }
)

fun CouponImage.toImage(): Image {
    return Image(
        imagePatternId, damId, imageName
    )
}

/**
 * Type lookup falls back to UNKNOWN when no CouponType has a matching type. Image and facility
 * stay null when the source values are null.
 */
fun CouponDomain.toCouponModel(): CouponModel {
    return CouponModel(
        gcn = this.gcn,
        description = this.description,
        descriptionField = this.descriptionField,
        category = this.category,
        validityStartDate = this.validityStartDate,
        validityEndDate = this.validityEndDate,
        storeType = this.storeType,
        stores = this.stores,
        reimbursementType = this.reimbursementType,
        requirements = this.requirements,
        image = this.image?.toImage(),
        couponType = CouponType.entries.find { it.type == couponType } ?: CouponType.UNKNOWN,
        priority = this.priority,
        couponSubType = couponSubType,
        discountAmount = this.discountAmount,
        discountType = this.discountType,
        status = this.status,
        articles = this.articles,
        facility = this.facility?.let { Facility(it.name, it.id) },
        promotionChannel = this.promotionChannel,
        couponState = when {
            // Any status that activatedStatuses lists maps to ACTIVATED. Every other status,
            // including unrecognised ones, becomes NEUTRAL.
            CouponStatus.activatedStatuses().contains(this.status) -> CouponState.ACTIVATED
            else -> CouponState.NEUTRAL
        },
        emissionDate = this.emissionDate
    )
}
