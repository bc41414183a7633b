/*
 * Renders the body of a coupon of the BA UI type by handing layout to CouponContent and filling
 * its image slot. CouponBAContent passes its two flags through under different parameter names
 * and, only while collapsed, places a 104 dp BAImage in the slot. BAImage wraps CouponCommonImage
 * and chooses its background from the image load state and the coupon's reimbursement label. Two
 * previews build sample models that differ in store type, reimbursement label and description.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStatus
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponUIType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.DiscountType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.Image
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.ReimbursementType
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.images.CouponCommonImage
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.images.CouponImageLoadState

/**
 * Maps isSelected to CouponContent's isLongText and isExpanded to isHorizontal, so the same flag
 * both switches the layout and decides whether the image slot is filled.
 */
@Composable
fun CouponBAContent(
    couponModel: CouponModel,
    isSelected: Boolean,
    isExpanded: Boolean
) {
    CouponContent(
        couponModel = couponModel,
        isLongText = isSelected,
        isHorizontal = isExpanded,
        image = {
            if (!isExpanded) {
                // Reached only when isExpanded is false, so BAImage always receives false here and
                // takes its top-start, unpadded branch.
                BAImage(
                    couponImage = couponModel.image,
                    imageSize = 104.dp,
                    reimbursementType = couponModel.reimbursementType,
                    isExpanded = isExpanded
                )
            }
        }
    )
}

/**
 * Draws a coupon image inside a Box whose placement depends on isExpanded. While the image loads
 * or after it fails, the background is grey; after a successful load, the reimbursement label
 * picks pink or blue.
 */
@Composable
fun BAImage(
    couponImage: Image?,
    imageSize: Dp,
    reimbursementType: String,
    isExpanded: Boolean
) {
    // When expanded, the box spans the full width with centred content and an 8 dp top gap.
    // Otherwise it wraps the image at the top start with no extra padding.
    Box(
        contentAlignment = if (isExpanded) Alignment.Center else Alignment.TopStart,
        modifier = (if (isExpanded) Modifier.fillMaxWidth() else Modifier)
            .padding(top = if (isExpanded) 8.dp else 0.dp)
    ) {
        CouponCommonImage(
            image = couponImage,
            size = imageSize,
            getBackgroundColor = { state ->
                when (state) {
                    // The reimbursement type is matched as a string against enum labels. A label
                    // that matches neither IMMEDIATE nor DEFERRED falls back to the same pink as
                    // IMMEDIATE.
                    CouponImageLoadState.SUCCESS -> when (reimbursementType) {
                        ReimbursementType.IMMEDIATE.label -> DsColor.BackgroundPink
                        ReimbursementType.DEFERRED.label -> DsColor.BackgroundBlue
                        else -> DsColor.BackgroundPink

                    }

                    else -> DsColor.grey80
                }
            }
        )
    }
}

/**
 * Shows the collapsed layout with the IMMEDIATE label, which gives a pink background once the
 * image loads.
 */
@Preview(showBackground = true)
@Composable
fun PreviewCouponBAContentImmediate() {
    val couponImage = Image(
        "https://images.example/medias/",
        "5fd3aa38f25833f084aced240fd20992",
        "SAUCE PANZANI.jpg"
    )

    val mockCoupon = CouponModel(
        requirements = "Pour l'achat d'un produit de la sélection bio", // Title of the coupon
        validityStartDate = "2024-03-23", // Starting date of the coupon
        validityEndDate = "2024-12-31", // Ending date of the coupon
        storeType = CouponStoreType.HYPER, // Type of the store
        reimbursementType = ReimbursementType.IMMEDIATE.label, // Type of reimbursement
        description = "25% crédités immédiatement en caisse", // Text for reimbursement
        image = couponImage, // Image of the coupon
        discountPercent = 25.0, // Amount of the coupon
        discountType = DiscountType.PERCENT, // Type of discount
        status = CouponStatus.LOADEDTOCARD,
        couponUItype = CouponUIType.BA,
    )

    CouponBAContent(couponModel = mockCoupon, isSelected = false, isExpanded = false)
}

/**
 * Same as the immediate preview but with the DEFERRED label and PROXI store, which gives a blue
 * background after a successful load.
 */
@Preview(showBackground = true)
@Composable
fun PreviewCouponBAContentDeferred() {
    val couponImage = Image(
        "https://images.example/medias/",
        "5fd3aa38f25833f084aced240fd20992",
        "SAUCE PANZANI.jpg"
    )

    val mockCoupon = CouponModel(
        requirements = "Pour l'achat d'un produit de la sélection bio", // Title of the coupon
        validityStartDate = "2024-03-23", // Starting date of the coupon
        validityEndDate = "2024-12-31", // Ending date of the coupon
        storeType = CouponStoreType.PROXI, // Type of the store
        reimbursementType = ReimbursementType.DEFERRED.label, // Type of reimbursement
        description = "25% crédités sur votre carte fidélité", // Text for reimbursement
        image = couponImage, // Image of the coupon
        discountPercent = 25.0, // Amount of the coupon
        discountType = DiscountType.PERCENT, // Type of discount
        status = CouponStatus.LOADEDTOCARD,
        couponUItype = CouponUIType.BA,
    )

    CouponBAContent(couponModel = mockCoupon, isSelected = false, isExpanded = false)
}
