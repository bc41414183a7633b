/*
 * Renders one coupon card 160dp wide as a vertical column of blocks: badge, image, price,
 * requirement, scan link, validity, description, facility, channel and an action button.
 * CouponComponent derives the border color, the button label and the click routing from the coupon
 * model and the isOnStore flag, and hands the callbacks down to the private blocks. A spacer
 * writes its y position into remembered state during layout. The Separator, stacked over the
 * Column in the outer Box, is offset by that value, so the notched separator follows the column
 * once the first layout has run. Apart from that position, every block is stateless and reads only
 * its parameters.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.cysanex.fid.android.coupons.R
import com.cysanex.fid.android.coupons.coupon.CouponHelper
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponState
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponStatus
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponStoreType
import com.cysanex.fid.android.coupons.smartcoupon.model.Facility
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.design.theme.appTypography
import com.cysanex.fid.android.design.theme.badgeStyle
import com.cysanex.fid.android.design.theme.hintStyle
import com.cysanex.fid.android.design.theme.linkStyle
import com.cysanex.fid.android.design.theme.material3.captionRegular
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.priceStyle
import com.cysanex.fid.android.design.theme.promoStyle
import com.cysanex.fid.android.shared.extension.toDisplayDate
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import extensions.isExpiredOrToday
import shapes.SeparatorShape

/**
 * Card entry point. isOnStore decides whether the bottom button adds or converts the coupon (or
 * shows the scan link) or only opens the coupon. isLoading only swaps the on-store button label
 * for a spinner.
 */
@Composable
fun CouponComponent(
    couponModel: CouponModel,
    isLoading: Boolean,
    isOnStore: Boolean,
    onCouponClicked: () -> Unit,
    onScanClicked: () -> Unit,
    onAddToCardClicked: () -> Unit,
    onConvertClicked: () -> Unit,
) {
    // Computed once per composition and reused for the border, the divider and the separator, so
    // all three always share one color.
    val couponBorderColor = getCouponBorderColor(isOnStore, couponModel)
    val density = LocalDensity.current

    // Holds the spacer's y position in pixels. It starts at 0f, so the separator is drawn at the
    // top until the spacer reports its real position and triggers a recomposition.
    var verticalSeparatorPosition by remember { mutableStateOf(0f) }

    // The Box lets the Separator be layered over the Column instead of taking a slot in its
    // vertical flow.
    Box(modifier = Modifier.width(160.dp)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onCouponClicked() }
                .background(ColorPalette.background)
                .border(1.dp, couponBorderColor.color, RoundedCornerShape(8.dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Always shown, whatever the coupon's state or store.
            JusteForYouBlock()

            // A null image is passed on as an empty string, so ImageBlock always receives a
            // non-null value.
            ImageBlock(couponModel.image?.url ?: "")
            // The price text comes from CouponHelper.formatPrice. The reimbursement type only
            // picks the text color.
            PriceBlock(
                couponModel.reimbursementType,
                CouponHelper.formatPrice(
                    couponModel.priceValue,
                    couponModel.priceType
                )
            )
            DescriptionRequirementBlock(
                couponModel.reimbursementType,
                couponModel.requirement
            )
            // Records where the separator notch has to be drawn
            Spacer(modifier = Modifier
                .padding(16.dp)
                .onGloballyPositioned {
                    verticalSeparatorPosition = it.positionInParent().y
                })
            // The scan link needs both an on-store card and at least one product. Otherwise a 34dp
            // spacer takes its place, matching ScanbarBlock's fixed 34dp height so that cards line
            // up either way.
            if (isOnStore && couponModel.products.isNotEmpty()) {
                ScanbarBlock { onScanClicked() }
            } else {
                Spacer(modifier = Modifier.size(34.dp))
            }
            // When isExpiredOrToday returns false, the start-date text is shown. Otherwise the
            // end-date text is shown. Each date is formatted by toDisplayDate first.
            val validity = if (!couponModel.isExpiredOrToday()) {
                stringResource(
                    R.string.coupons_validity_starts_txt,
                    couponModel.startDate.toDisplayDate()
                )
            } else {
                stringResource(R.string.coupons_validity_ends_txt, couponModel.endDate.toDisplayDate())
            }
            EndDateBlock(validity)
            DescriptionBlock(couponModel.description)
            FacilityBlock(couponModel.facility)
            PromotionChannelBlock(
                CouponHelper.getPromotionChannelTitle(couponModel.promotionChannel)
            )
            // True only for the three listed store types. It changes both the button wording and
            // which callback the button fires.
            val storeProxi = listOf(
                CouponStoreType.PROXI,
                CouponStoreType.HYPPROXI,
                CouponStoreType.MARKPROXI
            ).contains(couponModel.storeType)
            Divider(color = couponBorderColor.color, thickness = 1.dp)
            if (isOnStore) {
                // Order matters. INBASKET is tested first, so a basket coupon shows the in-basket
                // label even when it is selected. A selected coupon from a proxi store shows the
                // convert label rather than the added label. An unselected coupon shows add,
                // whatever its store type.
                val addToCartTxt = when {
                    couponModel.status == CouponStatus.INBASKET -> R.string.coupons_added_in_basket
                    couponModel.isSelected && storeProxi -> R.string.coupons_convert
                    couponModel.isSelected -> R.string.coupons_added
                    else -> R.string.coupons_add
                }
                // The button is disabled only for INBASKET coupons. Clicks go to onConvertClicked
                // for any proxi store, selected or not, and to onAddToCardClicked otherwise.
                AddButtonBlock(
                    text = stringResource(id = addToCartTxt),
                    isLoading = isLoading,
                    isSelected = couponModel.isSelected,
                    isProxi = storeProxi,
                    isEnable = couponModel.status != CouponStatus.INBASKET,
                    onClick = {
                        if (storeProxi) {
                            onConvertClicked()
                        } else {
                            onAddToCardClicked()
                        }
                    }
                )
            } else {
                // Off store, the button is always enabled, never loading and never styled as
                // selected. It does the same as tapping the card.
                AddButtonBlock(
                    text = stringResource(id = R.string.coupons_see_the_products),
                    isLoading = false,
                    isSelected = false,
                    onClick = { onCouponClicked() }
                )
            }
        }
        // Placed at the top start of the Box and then moved down by the recorded spacer position.
        // The pixel value is converted to dp so the offset matches the spacer on any density.
        Separator(
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset(y = with(density) { verticalSeparatorPosition.toDp() }),
            borderColor = couponBorderColor.color
        )
    }
}

/**
 * Either a spinner or a label, with an optional check icon. The defaults make the button enabled
 * and non-proxi when callers omit those arguments.
 */
@Composable
private fun AddButtonBlock(
    text: String,
    isLoading: Boolean,
    isSelected: Boolean,
    isEnable: Boolean = true,
    isProxi: Boolean = false,
    onClick: () -> Unit
) {
    TextButton(
        onClick = { onClick() },
        modifier = Modifier.padding(horizontal = 8.dp),
        enabled = isEnable
    ) {
        // While loading, the label and the icon are replaced by the spinner, but the button keeps
        // its enabled state and can still be clicked.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(22.dp),
                color = ColorPalette.primary
            )
        } else {
            // The label is drawn in the success color only when the coupon is selected and the
            // store is not proxi. A selected proxi coupon keeps the primary color, because its
            // label invites a conversion.
            Text(
                text = text,
                color = if (isSelected) {
                    if (isProxi) {
                        ColorPalette.primary
                    } else {
                        ColorPalette.success
                    }
                } else {
                    ColorPalette.primary
                },
                style = appTypography.hintStyle()
            )
            // Same condition as the success color, so the check icon and the green label always
            // appear together.
            if (isSelected && !isProxi) {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier
                        .size(25.dp)
                        .padding(start = 5.dp),
                    tint = ColorPalette.success
                )
            }
        }
    }
}

/**
 * Rules are checked in order. Off store, or in the NEUTRAL state, the border is always NEUTRAL.
 * Otherwise a selected coupon is SUCCESS even if its state is ERROR, because selection is tested
 * first. An unselected coupon in ERROR is ERROR. Anything else falls back to NEUTRAL.
 */
@Composable
private fun getCouponBorderColor(isOnStore: Boolean, couponModel: CouponModel): CouponColor {
    return when {
        isOnStore.not() || couponModel.state == CouponState.NEUTRAL -> CouponColor.NEUTRAL
        couponModel.isSelected -> CouponColor.SUCCESS
        couponModel.state == CouponState.ERROR -> CouponColor.ERROR
        else -> CouponColor.NEUTRAL
    }
}

@Composable
private fun JusteForYouBlock() {
    Box(
        modifier = Modifier
            .padding(16.dp)
            .background(ColorPalette.badgeBackground, MaterialTheme.shapes.medium),
        contentAlignment = Alignment.Center
    ) {
        // The badge text is a literal here, not a string resource, so it is not localized.
        Text(
            text = "Juste pour vous",
            modifier = Modifier.padding(8.dp),
            style = MaterialTheme.typography.promoStyle()
        )
    }

}

@Composable
private fun ImageBlock(url: String) {
    // The URL is supplied through a lambda, as this GlideImage API expects. The empty failure slot
    // draws nothing when loading fails, leaving only the sized, clipped area.
    GlideImage(
        imageModel = { url },
        modifier = Modifier
            .size(130.dp)
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .clip(MaterialTheme.shapes.medium),
        imageOptions = ImageOptions(contentScale = ContentScale.Crop),
        failure = { }
    )
}

@Composable
private fun PriceBlock(reimbursementType: String, price: String) {

    // The default check runs first, so a type that is both default and highlighted stays
    // textPrimary. Only a highlighted, non-default type gets the highlight color, and unknown
    // types fall back to textPrimary.
    val textColor = if (CouponHelper.isDefaultReimbursementType(reimbursementType)) {
        ColorPalette.textPrimary
    } else if (CouponHelper.isHighlightedReimbursementType(reimbursementType)) {
        ColorPalette.highlight
    } else ColorPalette.textPrimary

    Text(
        text = price,
        modifier = Modifier.padding(horizontal = 8.dp),
        color = textColor,
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = appFontFamily
    )
}

@Composable
private fun DescriptionRequirementBlock(reimbursementType: String, text: String) {

    val textColor = if (CouponHelper.isDefaultReimbursementType(reimbursementType)) {
        ColorPalette.textPrimary
    } else if (CouponHelper.isHighlightedReimbursementType(reimbursementType)) {
        ColorPalette.highlight
    } else ColorPalette.textPrimary

    // minLines and maxLines are both 2, so this text always takes exactly two lines. That keeps
    // the blocks below at the same height on every card.
    Text(
        text = text,
        modifier = Modifier
            .padding(top = 6.dp)
            .padding(horizontal = 8.dp),
        color = textColor,
        textAlign = TextAlign.Center,
        maxLines = 2,
        minLines = 2,
        style = appTypography.priceStyle()
    )
}

@Composable
private fun DescriptionBlock(description: String) {
    // The fixed 65dp height, together with the three-line ellipsis, keeps the card height
    // independent of how long the description is.
    Box(modifier = Modifier
        .height(65.dp)) {
        Text(
            text = description,
            modifier = Modifier.padding(8.dp),
            color = ColorPalette.textSecondary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = appTypography.badgeStyle(),
        )
    }
}

@Composable
private fun EndDateBlock(endDate: String) {
    Text(
        text = endDate,
        modifier = Modifier.padding(8.dp),
        color = ColorPalette.textTertiary,
        textAlign = TextAlign.Center,
        style = appTypography.promoStyle()
    )
}

@Composable
private fun FacilityBlock(facility: Facility?) {
    // A null facility renders nothing and takes no space. Its icon resource is chosen by
    // CouponHelper from the facility type.
    facility?.let {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = CouponHelper.getFacilityIcon(it.type)),
                contentDescription = null,
                modifier = Modifier.size(28.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = it.name,
                color = ColorPalette.textSecondary,
                textAlign = TextAlign.Center,
                style = appTypography.badgeStyle()
            )
        }
    }
}

@Composable
private fun PromotionChannelBlock(channelTitle: Int?) {
    // The value is a string resource id. A null id renders nothing.
    channelTitle?.let {
        Text(
            text = stringResource(channelTitle),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
            color = ColorPalette.textSecondary,
            textAlign = TextAlign.Center,
            style = appTypography.linkStyle()
        )
    }
}

@Composable
private fun ScanbarBlock(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .height(34.dp)
            .padding(8.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ds_ic_scan_barcode_check),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .padding(end = 4.dp),
        )

        Text(
            text = stringResource(R.string.coupons_check_product),
            color = ColorPalette.primary,
            textAlign = TextAlign.Center,
            style = captionRegular(),
        )
    }
}

@Composable
private fun Separator(
    modifier: Modifier,
    borderColor: Color
) {
    // Draws a horizontal line with a half-circle notch at each end. The background-filled pieces
    // paint over the card border underneath, so the notches look cut into the card's edges.
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val (startCircle, line, endCircle) = createRefs()
        Box(modifier = Modifier.constrainAs(startCircle) {
            start.linkTo(parent.start)
        }) {
            Canvas(
                modifier = Modifier
                    .size(16.dp)
                    .background(ColorPalette.background)
                    .clipToBounds()
            ) {
                // The circle is centered on the canvas's left edge, and clipToBounds keeps only
                // its right half. With a 16dp canvas, the radius is 8dp and the center is (0,
                // 8dp), giving an 8dp-deep notch opening inward.
                drawCircle(
                    color = borderColor,
                    radius = size.width / 2,
                    center = Offset(0f, size.height / 2),
                    style = Stroke(width = 1.dp.toPx())
                )
            }
        }
        // The line stretches between the two notches through fillToConstraints. Its top and bottom
        // are linked to the start notch, so the 1dp line sits vertically centered on the notches.
        Box(
            modifier = Modifier
                .constrainAs(line) {
                    start.linkTo(startCircle.end)
                    end.linkTo(endCircle.start)
                    top.linkTo(startCircle.top)
                    bottom.linkTo(startCircle.bottom)
                    width = Dimension.fillToConstraints
                }
                .background(ColorPalette.background)
        ) {
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(borderColor, SeparatorShape(12.dp))
            )
        }
        Box(modifier = Modifier.constrainAs(endCircle) {
            end.linkTo(parent.end)
        }) {
            Canvas(
                modifier = Modifier
                    .size(16.dp)
                    .background(ColorPalette.background)
                    .clipToBounds()
            ) {
                // Mirror of the start notch. The center is on the right edge, so only the left
                // half of the circle stays inside the canvas.
                drawCircle(
                    color = borderColor,
                    radius = size.width / 2,
                    center = Offset(size.width, size.height / 2),
                    style = Stroke(width = 1.dp.toPx())
                )
            }
        }
    }
}

////////////////////////////
//       Previews         //
////////////////////////////
@Preview
@Composable
private fun CouponComponentPreview() {
    oneAppTheme {

    }
}

@Preview
@Composable
private fun CouponComponentProxiPreview() {
    oneAppTheme {

    }
}

@Preview
@Composable
private fun CouponComponentToActivatePreview() {
    oneAppTheme {

    }
}
