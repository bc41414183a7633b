/*
 * Renders the body of a coupon that is not available yet. CouponSoonContent passes the model to
 * the shared CouponContent and fills its image slot with SoonImage, which stacks the coupon
 * picture and a translucent circular lock badge. The two badge flags are passed on unchanged as
 * CouponContent's isLongText and isHorizontal. The preview builds a sample SOON coupon to show the
 * layout.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.shared.R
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
 * Both flags are false here, so the preview shows CouponContent's behaviour when both are off.
 */
@Preview(showBackground = true)
@Composable
fun PreviewCouponSoonContente() {
    CouponSoonContent(
        couponModel = CouponModel(
            requirements = "Pour l'achat d'un produit de la sélection bio",
            description = "Bientôt disponible : 25% de réduction",
            validityStartDate = "2024-05-01",
            validityEndDate = "2024-12-31",
            storeType = CouponStoreType.HYPER,
            reimbursementType = ReimbursementType.IMMEDIATE.label,
            discountPercent = 25.0,
            discountType = DiscountType.PERCENT,
            status = CouponStatus.LOADEDTOCARD,
            image = Image(
                imagePatternId = "https://images.example/medias/",
                damId = "5fd3aa38f25833f084aced240fd20992",
                imageName = "SAUCE PANZANI.jpg"
            ),
            couponUItype = CouponUIType.SOON,
        ),
        disabledShopBadge = false,
        disabledReimbursementDeadlineBadge = false,
    )
}

@Composable
fun CouponSoonContent(
    couponModel: CouponModel,
    disabledShopBadge: Boolean,
    disabledReimbursementDeadlineBadge: Boolean,
) {
    // The image is sized at a fixed 104dp whatever the flags are.
    CouponContent(
        couponModel = couponModel,
        isLongText = disabledShopBadge,
        isHorizontal = disabledReimbursementDeadlineBadge,
        image = { SoonImage(image = couponModel.image, height = 104.dp) }
    )
}

/**
 * The height is passed to CouponCommonImage as its size, so the picture is as wide as it is tall.
 */
@Composable
private fun SoonImage(
    image: Image?,
    height: Dp,
) {
    Box(contentAlignment = Alignment.Center) {

        // The background depends on the load state: white only after a successful load, and grey80
        // for every other state, such as loading or failure.
        CouponCommonImage(
            image = image,
            size = height,
            getBackgroundColor = { loadState ->
                when (loadState) {
                    CouponImageLoadState.SUCCESS -> DsColor.white
                    else -> DsColor.grey80
                }
            }
        )

        // This is declared after the image, so it draws on top of it, and the Box centres both
        // children.
        CouponLockOverlay()
    }
}

// Round lock badge drawn over the image of a coupon that is not available yet
@Composable
private fun CouponLockOverlay() {
    // Padding is applied after size, so the clip and background fill only the inner area: 92 -
    // 2×14 = 64dp circle, with 14dp of empty space around it.
    Box(
        modifier = Modifier
            .size(92.dp)
            .padding(14.dp)
            .clip(shape = CircleShape)
            .background(DsColor.white.copy(alpha = 0.8f)),
        contentAlignment = Alignment.Center
    ) {
        // The 40dp icon is centred in the 64dp circle. Its null contentDescription marks it as
        // decorative for accessibility services.
        Icon(
            modifier = Modifier
                .size(40.dp),
            tint = DsColor.primary,
            painter = painterResource(R.drawable.ds_ic_lock),
            contentDescription = null
        )
    }
}
