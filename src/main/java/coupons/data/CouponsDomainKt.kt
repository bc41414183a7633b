/*
 * Converts a BFF coupon details response into a CouponDomain in one expression. Nullable text
 * becomes empty strings, a null store list becomes an empty list, and a null image becomes an
 * image of empty strings.
 */
package coupons.data

import app.coupons2.CouponDomain
import app.coupons2.CouponImage
import app.coupons3.toCouponStoreType
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCouponDetailsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCouponImageResponse
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponStatus
import com.cysanex.fid.android.coupons.smartcoupon.model.DiscountType

internal fun BffCouponDetailsResponse.toCoupon(): CouponDomain = CouponDomain(
    description = description,
    descriptionField = descriptionField.orEmpty(),
    category = category,
    discountValue = (discountAmount ?: discountPercent)?.toDouble(),
    discountType = discountType(this),
    validityStartDate = validityStartDate.orEmpty(),
    validityEndDate = validityEndDate.orEmpty(),
    priority = priority,
    subType = couponSubType,
    storeType = storeType.toCouponStoreType(),
    stores = stores ?: emptyList(),
    gcn = gcn,
    transmitter = emissionInfo?.transmitterId.orEmpty(),
    reimbursementType = reimbursementType.orEmpty(),
    status = CouponStatus.entries.firstOrNull { it.type == status } ?: error("Status not found"),
    image = image.toCouponImage(),
    couponType = couponType,
    articles = articles,
    requirements = requirements.orEmpty(),
    promotionChannel = promotionChannel,
    emissionDate = emissionInfo?.date.orEmpty(),
    burnedDate = bookBurnData?.burnedDate,
)

/**
 * Each field is read through a safe call, so a null response yields a CouponImage of three empty
 * strings rather than null.
 */
private fun BffCouponImageResponse?.toCouponImage(): CouponImage =
    CouponImage(damId = this?.damId.orEmpty(), patternId = this?.patternId.orEmpty(), name = this?.name.orEmpty())

/**
 * Amount is checked before percent, so a response carrying both is AMOUNT; discountValue follows
 * the same order.
 */
private fun discountType(coupon: BffCouponDetailsResponse) = when {
    coupon.discountAmount != null -> DiscountType.AMOUNT
    coupon.discountPercent != null -> DiscountType.PERCENT
    else -> DiscountType.UNKNOWN
}
