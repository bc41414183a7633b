/*
 * Renders the header card of a smart coupon. The card shows the coupon image with decorative stars
 * next to the requirement and description, then a notched dotted separator, the end date and an
 * expandable conditions block. The separator is not part of the card's Column. It is overlaid from
 * the enclosing Box at the y position that an empty Spacer reports through onGloballyPositioned,
 * stored in separatorOffset. Until that first layout report arrives, the separator sits at the
 * card's top. ImageBlock loads the image with Glide, and getSmartCouponConditionsText builds the
 * conditions from the coupon's product GTINs and validity dates.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.cysanex.fid.android.design.components.compose.ExpandableComponent
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.design.theme.mixin_component_m_bold
import com.cysanex.fid.android.design.theme.mixin_component_m_regular
import com.cysanex.fid.android.design.theme.mixin_component_s_regular
import com.cysanex.fid.android.design.theme.typography
import com.cysanex.fid.android.design.theme.ubuntuFonts
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStoreType
import com.cysanex.fid.android.shared.presentation.components.shape.DottedShape
import com.cysanex.fid.android.shared_core.extension.formatCouponValidityDate
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Composes the card and its overlaid separator from couponModel; the only state it keeps is the
 * measured separator position.
 */
@Composable
fun SmartCouponHeaderComponent(
    modifier: Modifier = Modifier,
    couponModel: CouponModel
) {
    // Needed to turn the pixel position from layout coordinates into the dp value that offset
    // expects.
    val density = LocalDensity.current
    // Pixel y of the Spacer inside the Column, starting at 0f; mutableStateOf ignores writes of an
    // equal value, so repeated identical layout reports do not recompose again.
    var separatorOffset by remember { mutableStateOf(0f) }

    // A Box, so the Separator drawn after the Column can overlap it instead of being stacked below
    // it.
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(DsColor.white)
                .border(
                    width = 1.dp,
                    color = DsColor.borderMainPrimary,
                    shape = MaterialTheme.shapes.medium
                )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Fixed 150dp square; the image is linked to all four parent edges, so it is
                // centered, and the stars are placed over it at the corners.
                ConstraintLayout(
                    modifier = Modifier.size(150.dp)
                ) {
                    val (image, star1, star2, star3) = createRefs()
                    // Padding comes before clip, so the rounded clip applies to the image inside
                    // the 16dp inset; a coupon without an image still composes ImageBlock.
                    ImageBlock(
                        modifier = Modifier
                            .constrainAs(image) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom)
                            }
                            .padding(16.dp)
                            .clip(MaterialTheme.shapes.medium),
                        url = couponModel.image?.fullUrl() ?: ""
                    )
                    // Top-left star, 8dp in from the top and start of the 150dp square.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_smart_coupon_star),
                        contentDescription = null,
                        modifier = Modifier
                            .constrainAs(star1) {
                                top.linkTo(parent.top, margin = 8.dp)
                                start.linkTo(parent.start, margin = 8.dp)
                            }
                            .size(16.dp),
                        tint = Color(245, 214, 65),
                    )
                    // Padding is applied before size, so this star measures 44dp wide (16 + 12 +
                    // 16) by 12dp tall; ending at star3.start leaves its glyph 16dp left of star3.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_smart_coupon_star),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .constrainAs(star2) {
                                bottom.linkTo(parent.bottom)
                                end.linkTo(star3.start)
                            }
                            .size(12.dp),
                        tint = Color(245, 214, 65),
                    )
                    // Bottom-right star, flush with the square's corner.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_smart_coupon_star),
                        contentDescription = null,
                        modifier = Modifier
                            .constrainAs(star3) {
                                bottom.linkTo(parent.bottom)
                                end.linkTo(parent.end)
                            }
                            .size(16.dp),
                        tint = Color(245, 214, 65),
                    )
                }
                // fillMaxWidth inside the Row only takes the width left after the 150dp image
                // square.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                    verticalArrangement = Arrangement.Center
                ) {
                    // Requirement line, shown in larger bold red text above the description.
                    Text(
                        text = couponModel.requirements,
                        color = DsColor.redPigment,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = ubuntuFonts
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Centered description under the requirement.
                    Text(
                        text = couponModel.description,
                        color = DsColor.black,
                        textAlign = TextAlign.Center,
                        style = typography.mixin_component_m_regular
                    )
                }
            }
            // Its position in the card places the separator drawn over it
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .background(DsColor.white)
                    .onGloballyPositioned {
                        // The Column starts at the Box's top, so this y relative to the Column is
                        // also the distance from the Box's top used by the Separator offset; the
                        // Spacer is 32dp tall, from vertical padding only.
                        separatorOffset = it.positionInParent().y
                    }
            )
            // Fills the end-date string resource with the formatted validityEndDate.
            Text(
                text = stringResource(
                    id = R.string.smart_coupons_end_date,
                    formatCouponValidityDate(couponModel.validityEndDate)
                ),
                modifier = Modifier.padding(8.dp),
                color = DsColor.black,
                textAlign = TextAlign.Center,
                style = typography.mixin_component_m_bold
            )
            // The content lambda receives the expanded flag, so the conditions text is composed
            // only while expanded.
            ExpandableComponent(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .align(Alignment.Start),
                labelMore = stringResource(id = R.string.smart_coupons_expand_chec_conditions),
                labelLess = stringResource(id = R.string.smart_coupons_expand_moins),
            ) { expanded ->
                if (expanded) {
                    Column(
                        modifier = Modifier.padding(8.dp)
                    ) {
                        // Text built by getSmartCouponConditionsText, listing product GTINs and
                        // the validity range.
                        Text(
                            text = couponModel.getSmartCouponConditionsText(),
                            color = DsColor.grey10,
                            textAlign = TextAlign.Center,
                            style = typography.mixin_component_s_regular
                        )
                    }
                }
            }
            // Bottom spacing so the conditions or the toggle do not touch the card border.
            Spacer(modifier = Modifier.height(8.dp))
        }
        // Declared after the Column so it draws on top. Its height is set by the 16dp notch
        // canvases, so it covers the upper half of the 32dp Spacer.
        Separator(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .offset(y = with(density) { separatorOffset.toDp() }),
            borderColor = DsColor.borderMainPrimary
        )
    }
}

/**
 * Crops the image to fill the modifier's bounds. previewPlaceholder is what Compose previews show,
 * and the failure slot shows the same local drawable when loading fails.
 */
@Composable
private fun ImageBlock(
    modifier: Modifier = Modifier,
    url: String
) {
    GlideImage(
        imageModel = { url },
        modifier = modifier,
        imageOptions = ImageOptions(contentScale = ContentScale.Crop),
        previewPlaceholder = painterResource(R.drawable.ds_gr_carrefour_gift_card),
        failure = {
            Image(
                painter = painterResource(R.drawable.ds_gr_carrefour_gift_card),
                contentDescription = null
            )
        }
    )
}

/**
 * Left notch, dotted line and right notch. The notch canvases are 16dp wide and pulled 8dp past
 * each side with negative margins, so each circle's center lies on the card edge. Their white
 * background hides the border there. Example for the left one: the canvas spans -8dp to 8dp, and
 * the arc from 90° sweeping -180° passes through 0°. It draws the right half, bulging into the
 * card. Stroke width 2f is in pixels, not dp.
 */
@Composable
private fun Separator(
    modifier: Modifier,
    borderColor: Color,
) {
    ConstraintLayout(modifier = modifier) {
        val (borderLeft, borderMiddle, borderRight) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(borderLeft) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start, margin = (-8).dp)
                }
        ) {
            Canvas(
                modifier = Modifier
                    .size(16.dp)
                    .background(DsColor.white)
                    .clipToBounds()
            ) {
                drawArc(
                    color = borderColor,
                    startAngle = 90f,
                    sweepAngle = -180f,
                    useCenter = false,
                    style = Stroke(width = 2f)
                )
            }
        }
        // Fills the width between the two notches; the 1dp dotted line inside is centered
        // vertically, because both its top and bottom are linked.
        Box(
            modifier = Modifier
                .constrainAs(borderMiddle) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(borderLeft.end)
                    end.linkTo(borderRight.start)
                    width = Dimension.fillToConstraints
                }
                .background(DsColor.white)
        ) {
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(borderColor, DottedShape(12.dp))
            )
        }
        Box(
            modifier = Modifier
                .constrainAs(borderRight) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end, margin = (-8).dp)
                }
        ) {
            Canvas(
                modifier = Modifier
                    .size(16.dp)
                    .background(DsColor.white)
                    .clipToBounds()
            ) {
                // Starting at -90° and sweeping -180° passes through 180°, so this draws the left
                // half of the circle, bulging inward from the right edge.
                drawArc(
                    color = borderColor,
                    startAngle = -90f,
                    sweepAngle = -180f,
                    useCenter = false,
                    style = Stroke(width = 2f)
                )
            }
        }
    }
}

/**
 * Preview with a sample coupon that has no image, so ImageBlock shows the preview placeholder
 * drawable.
 */
@Preview
@Composable
private fun SmartCouponComponentPreview() {
    OneAppTheme {
        SmartCouponHeaderComponent(
            couponModel = CouponModel(gcn = "1234567890123", description = "Description", validityStartDate = "2022-12-01", validityEndDate = "2023-04-25", storeType = CouponStoreType.HYPERMARK)
        )
    }
}

/**
 * Composable because stringResource needs composition. The first argument joins each product's
 * GTIN with ", ", for example two products give "A, B", and an empty product list gives an empty
 * argument. The start and end dates are then formatted the same way as the header's end date.
 */
@Composable
private fun CouponModel.getSmartCouponConditionsText(): String = stringResource(
    id = R.string.smart_coupons_voir_conditions,
    products.joinToString(", ") { it.productPlp.gtin.value },
    formatCouponValidityDate(validityStartDate),
    formatCouponValidityDate(validityEndDate)
)
