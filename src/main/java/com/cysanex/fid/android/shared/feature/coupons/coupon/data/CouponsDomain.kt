/*
 * Maps backend coupon responses into the app's CouponModel and Image types. Nullable text fields
 * fall back to empty strings and a null store list becomes an empty list. The coupon type is
 * matched by its type string, and the discount kind comes from which discount field is present.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.data

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCouponDetailsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCouponImageResponse
import com.cysanex.fid.android.shared.feature.coupons.coupon.CouponType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.DiscountType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.Image
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.toCouponStatus
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.toCouponStoreType

/**
 * Amount takes precedence over percent: a response with both discountAmount and discountPercent
 * set is classified AMOUNT, and one with neither is UNKNOWN.
 */
internal fun getDiscountType(coupon: BffCouponDetailsResponse): DiscountType {
    return if (coupon.discountAmount != null) {
        DiscountType.AMOUNT
    } else if (coupon.discountPercent != null) {
        DiscountType.PERCENT
    } else {
        DiscountType.UNKNOWN
    }
}

/**
 * Works on a null receiver, so a coupon with no image still gets an Image whose three fields are
 * all empty strings.
 */
internal fun BffCouponImageResponse?.toCouponImageDomain() = Image(
    imagePatternId = this?.patternId ?: "",
    damId = this?.damId ?: "",
    imageName = this?.name ?: "",
)

internal fun BffCouponDetailsResponse.toCouponModel() = CouponModel(
    gcn = gcn,
    description = description,
    descriptionField = descriptionField ?: "",
    category = category,
    validityStartDate = validityStartDate ?: "",
    validityEndDate = validityEndDate ?: "",
    coreproId = coreproId ?: "",
    storeType = storeType.toCouponStoreType(),
    stores = stores ?: emptyList(),
    reimbursementType = reimbursementType ?: "",
    requirements = requirements ?: "",
    image = image.toCouponImageDomain(),
    couponType = CouponType.entries.find { it.type == couponType } ?: CouponType.UNKNOWN,
    priority = priority,
    transmitterId = emissionInfo?.transmitterId ?: "",
    couponSubType = couponSubType,
    discountAmount = discountAmount?.toDouble(),
    discountPercent = discountPercent?.toDouble(),
    discountType = getDiscountType(this),
    status = status.toCouponStatus(),
    articles = articles,
    promotionChannel = promotionChannel,
    participatingStoresPdfUrl = participatingStoresPdfUrl,
    emissionDate= emissionInfo?.date ?: "",
    burnedDate = bookBurnData?.burnedDate
)
