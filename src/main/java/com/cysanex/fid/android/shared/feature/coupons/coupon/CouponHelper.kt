/*
 * Turns raw coupon data into display values. It formats discounts as euros or percent, picks
 * banner icons and store-type labels from facility strings or CouponStoreType values, and builds
 * header and validity texts from string resources. mapToUIData rebuilds a CouponModel with its UI
 * type, discount type, reformatted dates and uppercased requirements. The helpers keep no mutable
 * state, and getStoreTypeInfo is built from getCouponFacilityIcon and getCouponStoreType. The
 * single-letter codes in CouponPromoType drive every reimbursement-type decision.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon

import android.content.Context
import com.cysanex.fid.android.domain.models.FacilityBanner
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponUIType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.DiscountType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.ReimbursementType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.StoreTypeInfo
import com.cysanex.fid.android.shared_core.extension.formatAsEuros
import com.cysanex.fid.android.shared_core.extension.formatEurosFromCentsRounded
import com.cysanex.fid.android.shared_core.extension.formatToPercent
import com.cysanex.fid.android.shared_core.extension.getEurosFromCents
import com.cysanex.fid.android.shared_core.util.DateUtil
import java.util.Locale

object CouponHelper {
    /**
     * Holds the simple class name, which getTAG exposes.
     */
    private val TAG = CouponHelper::class.simpleName

    /**
     * The value is read as cents, as the extension name shows. For AMOUNT a null value yields
     * null, because there is no fallback on that branch. PERCENT with a null value, and every
     * other discount type, yields an empty string.
     */
    fun formatCouponBenefitsValueRounded(discountValue: Double?, discountType: DiscountType): String? {
        return when (discountType) {
            DiscountType.AMOUNT -> discountValue?.formatEurosFromCentsRounded()
            DiscountType.PERCENT -> discountValue?.formatToPercent() ?: ""
            else -> ""
        }
    }

    /**
     * Compares the facility string against banner labels. Null or any unmatched label falls
     * through to the generic banner icon, and getStoreTypeInfo relies on that by passing null for
     * hypermarkets.
     */
    fun getCouponFacilityIcon(facility: String?): Int {
        return when (facility) {
            FacilityBanner.EXPRESS.label, FacilityBanner.CORNER_EXPRESS.label, FacilityBanner.CARREFOUR_EXPRESS.label -> {
                R.drawable.ds_br_express
            }
            FacilityBanner.CARREFOUR_MARKET.label, FacilityBanner.MARKET.label -> {
                R.drawable.ds_gr_market
            }
            FacilityBanner.BON_APP.label -> {
                R.drawable.ds_br_bon_app
            }
            FacilityBanner.MONTAGNE.label -> {
                R.drawable.ds_br_montagne
            }
            FacilityBanner.BIO.label -> {
                R.drawable.ds_br_carrefour_bio
            }
            FacilityBanner.CARREFOUR_CONTACT.label -> {
                R.drawable.ds_br_contact
            }
            FacilityBanner.CONTACT_MARCHE.label -> {
                R.drawable.ds_br_contact_marche
            }
            FacilityBanner.CITY.label -> {
                R.drawable.ds_br_city
            }
            else -> R.drawable.ds_br_carrefour_without_title
        }
    }

    /**
     * Lowercasing with Locale.ROOT lets "I" or "D" match the lowercase codes whatever the device
     * locale is. Any other code gives an empty header.
     */
    fun getCouponHeaderMsg(context: Context, reimbursementType: String): String {
        return when (reimbursementType.lowercase(Locale.ROOT)) {
            CouponPromoType.immediate -> {
                context.getString(R.string.coupons_title_offer_txt_ri)
            }
            CouponPromoType.differed -> {
                context.getString(R.string.coupons_title_offer_txt_rd)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Only HYPER, MARKET and PROXI have a label. Every other value, HYPERU included, gets an empty
     * string, so getStoreTypeInfo passes HYPER when it handles HYPERU.
     */
    fun getCouponStoreType(storeType: CouponStoreType): String {
        return when (storeType) {
            CouponStoreType.HYPER -> "Hypermarché"
            CouponStoreType.MARKET -> "Market"
            CouponStoreType.PROXI -> "city, contact, express"
            else -> ""
        }
    }

    /**
     * Market banners map to MARKET and all small-format banners map to PROXI. Anything else, null
     * included, is treated as HYPER.
     */
    fun getStoreType(facility: String?): StoreType {
        return when (facility) {
            FacilityBanner.CARREFOUR_MARKET.label,
            FacilityBanner.MARKET.label,
            -> StoreType.MARKET
            FacilityBanner.EXPRESS.label,
            FacilityBanner.CORNER_EXPRESS.label,
            FacilityBanner.CARREFOUR_EXPRESS.label,
            FacilityBanner.BON_APP.label,
            FacilityBanner.MONTAGNE.label,
            FacilityBanner.BIO.label,
            FacilityBanner.CARREFOUR_CONTACT.label,
            FacilityBanner.CONTACT_MARCHE.label,
            FacilityBanner.CITY.label,
            -> StoreType.PROXI
            else -> {
                StoreType.HYPER
            }
        }
    }

    /**
     * Helper to get the icon and validity text for a store type like market, hyper.
     */
    fun getStoreTypeInfo(context: Context, storeType: CouponStoreType): StoreTypeInfo {
        // Both values stay null for any store type that is not matched below, so the returned
        // StoreTypeInfo can carry a null icon and null text.
        var resIcon: Int? = null
        var resText: String? = null
        when (storeType) {
            CouponStoreType.HYPERU, CouponStoreType.HYPER -> {
                resIcon = getCouponFacilityIcon(null)
                // HYPERU reuses the HYPER label, so both insert "hypermarché" into the validity
                // format string.
                resText = context.getString(R.string.coupons_validity_valid_in, getCouponStoreType(CouponStoreType.HYPER).lowercase(Locale.ROOT))
            }
            CouponStoreType.MARKET -> {
                // Market coupons take the BON_APP banner icon rather than a market icon.
                resIcon = getCouponFacilityIcon(FacilityBanner.BON_APP.label)
                resText = context.getString(R.string.coupons_validity_valid_in, getCouponStoreType(CouponStoreType.MARKET).lowercase(Locale.ROOT))
            }
            CouponStoreType.PROXI -> {
                // Proximity coupons show the CITY banner icon.
                resIcon = getCouponFacilityIcon(FacilityBanner.CITY.label)
                resText = context.getString(R.string.coupons_validity_valid_in, getCouponStoreType(CouponStoreType.PROXI).lowercase(Locale.ROOT))
            }
            else -> Unit
        }
        return StoreTypeInfo(resIcon, resText)
    }

    /**
     * Unlike the rounded variant, this converts cents to euros first. formatAsEuros is still
     * called when the value is null, so its null handling decides the AMOUNT output.
     */
    fun formatCouponBenefitsValue(discountValue: Double?, discountType: DiscountType): String {
        return when (discountType) {
            DiscountType.AMOUNT -> discountValue?.getEurosFromCents().formatAsEuros()
            DiscountType.PERCENT -> discountValue?.formatToPercent() ?: ""
            else -> ""
        }
    }

    fun mapToUIData(couponModel: CouponModel): CouponModel {
        // The checks run in priority order. A coupon whose start date is in the future is SOON
        // even if it has articles, and only coupons with neither condition become BA.
        val uiInfo = if (couponModel.isValidityStartDateInFuture) {
            CouponUIType.SOON to ""
        } else if (couponModel.articles.isNotEmpty()) {
            CouponUIType.BR to ""
        } else {
            // Reimbursement codes other than the immediate and deferred ones fall back to the
            // immediate label.
            CouponUIType.BA to when (couponModel.reimbursementType.lowercase()) {
                CouponPromoType.immediate -> ReimbursementType.IMMEDIATE.label
                CouponPromoType.differed -> ReimbursementType.DEFERRED.label
                else -> ReimbursementType.IMMEDIATE.label
            }
        }
        // Only the UI type from the pair is carried into the result.
        val couponType = uiInfo.first
        // The amount takes precedence, so a coupon with both an amount and a percent becomes
        // AMOUNT. A coupon with neither is UNKNOWN, which both formatters turn into an empty
        // string.
        val discountType =
            if (couponModel.discountAmount != null) DiscountType.AMOUNT
            else if (couponModel.discountPercent != null) DiscountType.PERCENT
            else DiscountType.UNKNOWN
        val couponRequirements = couponModel.requirements.uppercase()
        // Builds a fresh model from the listed fields. Both dates are reformatted as dd/MM/yyyy
        // through DateUtil, and the rest pass through unchanged apart from the requirements.
        return CouponModel(
            description = couponModel.description,
            validityStartDate = DateUtil.getDateByFormat(couponModel.validityStartDate, "dd/MM/yyyy"),
            validityEndDate = DateUtil.getDateByFormat(couponModel.validityEndDate, "dd/MM/yyyy"),
            storeType = couponModel.storeType,
            reimbursementType = couponModel.reimbursementType,
            status = couponModel.status,
            image = couponModel.image,
            couponState = couponModel.couponState,
            requirements = couponRequirements,
            discountAmount = couponModel.discountAmount,
            discountPercent = couponModel.discountPercent,
            discountType = discountType,
            couponUItype = couponType
        )
    }

    /**
     * HYPERMARK and HYPPROXI count as HYPER, and MARKPROXI counts as MARKET. Any unlisted value
     * defaults to MARKET, whereas getStoreType falls back to HYPER.
     */
    fun CouponStoreType.toStoreType(): StoreType {
        return when (this) {
            CouponStoreType.HYPER,
            CouponStoreType.HYPERU,
            CouponStoreType.HYPERMARK,
            CouponStoreType.HYPPROXI,
            -> StoreType.HYPER
            CouponStoreType.MARKET,
            CouponStoreType.MARKPROXI,
            -> StoreType.MARKET
            CouponStoreType.PROXI -> StoreType.PROXI
            else -> StoreType.MARKET
        }
    }

    fun getTAG(): String? {
        return TAG
    }

    /**
     * These lowercase codes are matched against lowercased reimbursement types in
     * getCouponHeaderMsg and mapToUIData.
     */
    object CouponPromoType {
        const val differed = "d"
        const val immediate = "i"
    }
}
