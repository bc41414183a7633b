/*
 * Maps a CouponModel onto the text fields of a CouponDetailsUi for the coupon details overlay,
 * resolving Android string resources through the given Context. The notice is a fixed wording for
 * digit coupon types, a wording that names the facility when it has a name, or otherwise a
 * store-type wording chosen by reimbursement type. The validity line shows the start date before
 * validity begins and the end date once it has begun.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails

import android.content.Context
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.feature.coupons.coupon.CouponHelper
import com.cysanex.fid.android.shared.feature.coupons.coupon.CouponType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStoreType
import com.cysanex.fid.android.shared_core.extension.formatCouponValidityDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun CouponModel.toCouponDetailsUi(context: Context) = CouponDetailsUi(
    title = getCouponUiTitle(this),
    image = this.image?.fullUrl(),
    description = getUiCouponDescription(this),
    validityDate = getValidityDate(context, this),
    longDescription = getUiCouponDetailsLongDescription(this),
    notice = getUiCouponDetailsNotice(context, this),
    partnerStores = getUiCouponPartnerStores(context, this)
)

/**
 * These coupon types get the single digit-store notice, whatever their store type or facility.
 */
private val digitCoupons = listOf(CouponType.DIGIT, CouponType.CVU)

private fun getUiCouponPartnerStores(context: Context, couponModel: CouponModel): String {
    // Store type NONE yields an empty string rather than a partner store line.
    return if (couponModel.storeType != CouponStoreType.NONE)
        context.getString(
            R.string.coupons_partner_store_type,
            CouponHelper.getCouponStoreType(couponModel.storeType)
        ) else ""
}

private fun getUiCouponDetailsNotice(context: Context, couponModel: CouponModel): String {

    return if (digitCoupons.contains(couponModel.couponType))
        context.getString(R.string.loyalty_cgu_coupon_digit_store)
    else
        getNonDigitsUiCouponDetailsNotice(context, couponModel)
}

private fun getNonDigitsUiCouponDetailsNotice(context: Context, couponModel: CouponModel) =
    if (couponModel.facility?.name.isNullOrEmpty())
        /**
         * Any store type other than MARKET, HYPER and HYPERMARK, NONE included, gets the "other"
         * wording.
         */
        when (couponModel.storeType) {
            CouponStoreType.MARKET -> getCguWording(
                context,
                couponModel.reimbursementType,
                R.string.loyalty_cgu_coupon_market_RI,
                R.string.loyalty_cgu_coupon_market_RD
            )

            CouponStoreType.HYPER -> getCguWording(
                context,
                couponModel.reimbursementType,
                R.string.loyalty_cgu_coupon_hyper_RI,
                R.string.loyalty_cgu_coupon_hyper_RD
            )

            CouponStoreType.HYPERMARK -> getCguWording(
                context,
                couponModel.reimbursementType,
                R.string.loyalty_cgu_coupon_HM_RI,
                R.string.loyalty_cgu_coupon_HM_RD
            )

            else -> getCguWording(
                context,
                couponModel.reimbursementType,
                R.string.loyalty_cgu_coupon_other_RI,
                R.string.loyalty_cgu_coupon_other_RD
            )
        }
    else
        context.getString(
            R.string.loyalty_cgu_coupon_store,
            couponModel.facility?.name
        )

// Reimbursement type "i" selects the RI wording, any other value the RD wording
private fun getCguWording(context: Context, reimbursementType: String, stringRIRsrc:Int, stringRDRsrc:Int) = if (reimbursementType == "i")
    context.getString(stringRIRsrc)
else
    context.getString(stringRDRsrc)


private fun getUiCouponDetailsLongDescription(couponModel: CouponModel) = couponModel.descriptionField
private fun getCouponUiTitle(couponModel: CouponModel) = couponModel.requirements
private fun getUiCouponDescription(couponModel: CouponModel) = couponModel.description

private fun getValidityDate(context: Context, couponModel: CouponModel) =
    if (!validityHasStarted(couponModel)) {
        context.getString(
            R.string.coupons_validity_starts_txt,
            formatCouponValidityDate(couponModel.validityStartDate)
        )
    } else {
        context.getString(
            R.string.coupons_validity_ends_txt,
            formatCouponValidityDate(couponModel.validityEndDate)
        )
    }

private fun validityHasStarted(couponModel: CouponModel) =
    if (couponModel.validityStartDate.isBlank())
        true
    else {
        val validityDate =
            SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE).parse(couponModel.validityStartDate)
        val today = Calendar.getInstance().time
        // The current time includes the time of day, so on the start day itself today is after
        // midnight and validity counts as started; the equality only matches the exact
        // millisecond.
        today.after(validityDate) || today == validityDate
    }
