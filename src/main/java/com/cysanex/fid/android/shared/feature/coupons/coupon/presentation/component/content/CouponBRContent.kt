/*
 * Renders the BR variant of a coupon card in Jetpack Compose by handing the coupon to the shared
 * CouponContent layout and filling its image slot with BRImage. CouponBRContent maps isCompact to
 * isLongText and isFullWidth to isHorizontal, and adds the image only in the non-full-width
 * layout. BRImage wraps CouponCommonImage in a Box and sets its background colour from the image's
 * load state. Two previews render the same percentage coupon, once with immediate and once with
 * deferred reimbursement.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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

@Composable
fun BRImage(image: Image?, height: Dp, fullWidth: Boolean) {
    // With fullWidth the Box stretches across the parent and takes its height from the image;
    // otherwise the plain Modifier lets the Box shrink to the image.
    val modifier = if (fullWidth) Modifier.fillMaxWidth().wrapContentHeight() else Modifier
    val contentAlignment = if (fullWidth) Alignment.TopCenter else Alignment.Center
    // Full-width mode also adds 8.dp of top padding and pins the image to the top centre, while
    // the compact case centres it with no padding.
    Box(
        modifier = modifier.padding(top = if (fullWidth) 8.dp else 0.dp),
        contentAlignment = contentAlignment,
    ) {
        // The height argument is passed as CouponCommonImage's size, so that one Dp value sets the
        // image size.
        CouponCommonImage(
            image = image,
            size = height,
            // Background color chosen from the image loading state
            getBackgroundColor = { state ->
                when (state) {
                    // Only a successful load shows the promotion background; every other load
                    // state falls back to grey80.
                    CouponImageLoadState.SUCCESS -> DsColor.promotionBackground
                    else -> DsColor.grey80
                }
            },
        )
    }
}

@Composable
fun CouponBRContent(
    couponModel: CouponModel,
    isCompact: Boolean,
    isFullWidth: Boolean,
) {
    // The callers' flags are renamed for the shared layout: compact means long text, and full
    // width means the horizontal arrangement.
    CouponContent(
        couponModel = couponModel,
        isLongText = isCompact,
        isHorizontal = isFullWidth,
        image = {
            if (!isFullWidth) {
                // This branch runs only when isFullWidth is false, so BRImage always gets
                // fullWidth = false and a fixed 104.dp height here; in the horizontal layout the
                // image slot stays empty.
                BRImage(image = couponModel.image, height = 104.dp, fullWidth = isFullWidth)
            }
        },
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewCouponBRContentImmediate() {
    // Immediate-reimbursement preview for a MARKET store; reimbursementType takes the enum's label
    // string, not the enum itself.
    CouponBRContent(
        couponModel = CouponModel(
            requirements = "Pour l'achat d'un produit de la sélection bio",
            validityStartDate = "2024-03-23",
            validityEndDate = "2024-12-31",
            storeType = CouponStoreType.MARKET,
            reimbursementType = ReimbursementType.IMMEDIATE.label,
            description = "25% de réduction",
            image = Image(
                imagePatternId = "https://images.example/medias/",
                damId = "5fd3aa38f25833f084aced240fd20992",
                imageName = "SAUCE PANZANI.jpg",
            ),
            discountPercent = 25.0,
            discountType = DiscountType.PERCENT,
            status = CouponStatus.LOADEDTOCARD,
            couponUItype = CouponUIType.BR,
        ),
        isCompact = false,
        isFullWidth = false,
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewCouponBRContentDeferred() {
    // Same coupon as the immediate preview except for a PROXI store and the DEFERRED reimbursement
    // label.
    CouponBRContent(
        couponModel = CouponModel(
            requirements = "Pour l'achat d'un produit de la sélection bio",
            validityStartDate = "2024-03-23",
            validityEndDate = "2024-12-31",
            storeType = CouponStoreType.PROXI,
            reimbursementType = ReimbursementType.DEFERRED.label,
            description = "25% de réduction",
            image = Image(
                imagePatternId = "https://images.example/medias/",
                damId = "5fd3aa38f25833f084aced240fd20992",
                imageName = "SAUCE PANZANI.jpg",
            ),
            discountPercent = 25.0,
            discountType = DiscountType.PERCENT,
            status = CouponStatus.LOADEDTOCARD,
            couponUItype = CouponUIType.BR,
        ),
        isCompact = false,
        isFullWidth = false,
    )
}
