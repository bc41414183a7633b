/*
 * Renders one coupon card for a coupon list as a 180dp-wide Compose column of stacked blocks:
 * badge, image, price, requirement, validity date, description, facility, promotion channel and an
 * action button. CouponComponent picks a CouponColor through getCouponBorderColor, lays the
 * private block composables inside a bordered, clickable Column, and overlays a dashed Separator
 * on the same outer Box. The Separator's vertical offset is state written by an invisible Spacer's
 * layout callback, so it reaches its place only after a layout pass and sits at the top on the
 * first frame. The card and the "see the selection" button both call onCouponClicked, the scan
 * icon calls onScanClicked and the in-store add button calls onAddToCardClicked.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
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
import com.cysanex.fid.android.R
import com.cysanex.fid.android.data.entities.coupons.CouponStatus
import com.cysanex.fid.android.design.theme.AppFontFamily
import com.cysanex.fid.android.design.theme.AppTheme
import com.cysanex.fid.android.design.theme.AppTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.bodyText
import com.cysanex.fid.android.design.theme.buttonLabel
import com.cysanex.fid.android.design.theme.channelText
import com.cysanex.fid.android.design.theme.labelText
import com.cysanex.fid.android.design.theme.requirementText
import com.cysanex.fid.android.presentation.models.CouponModel
import com.cysanex.fid.android.presentation.models.Facility
import com.cysanex.fid.android.presentation.models.extension.isStarted
import com.cysanex.fid.android.shared.extension.toDisplayDate
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import mappers.CouponFormatter
import shapes.DashedShape

/**
 * isOnStore drives three things here: the border color, whether the scan icon can appear, and
 * which of the two action buttons is shown. isLoading only reaches the screen in the in-store
 * branch, since the other branch passes false.
 */
@Suppress("TooManyFunctions")
@Composable
fun CouponComponent(
    couponModel: CouponModel,
    isLoading: Boolean,
    isOnStore: Boolean,
    onCouponClicked: () -> Unit,
    onScanClicked: () -> Unit,
    onAddToCardClicked: () -> Unit
) {
    // Only the border member of the returned CouponColor is read, and the same value tints the
    // card outline, the Divider and the Separator so all three match.
    val color = getCouponBorderColor(isOnStore, couponModel)
    val density = LocalDensity.current
    // Holds a y position in pixels relative to the Column. It starts at 0f, so until the Spacer
    // reports its position the Separator is drawn at the top of the card.
    var verticalSeparatorPosition by remember { mutableStateOf(0f) }

    // Both the Column and the Separator sit inside this Box's 8dp padding, so a y measured inside
    // the Column can be reused unchanged as the Separator's offset. The content width is 180 - 2 ×
    // 8 = 164dp.
    Box(modifier = Modifier.width(180.dp).padding(8.dp)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onCouponClicked.invoke()
                }
                .background(ColorPalette.white)
                .border(1.dp, color.border, MaterialTheme.shapes.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            JusteForYouBlock()
            // A coupon with no image passes an empty URL, and ImageBlock's empty failure slot then
            // leaves the 150dp area blank.
            ImageBlock(url = couponModel.image?.fullPath ?: "")
            PriceBlock(
                reimbursementType = couponModel.reimbursementType,
                price = CouponFormatter.formatPrice(
                    couponModel.discountValue,
                    couponModel.discountType
                )
            )
            DescriptionRequirementBlock(
                couponModel.reimbursementType,
                couponModel.requirement
            )
            // Records where the separator notch has to be drawn
            Spacer(
                modifier = Modifier
                    .padding(16.dp)
                    .onGloballyPositioned {
                        // The callback comes after padding(16.dp), so the reported y is 16dp below
                        // the Spacer's top, the middle of the 32dp gap the Spacer takes up.
                        // Writing the state triggers a recomposition that moves the Separator
                        // there.
                        val boxWithinRowPosition = it.positionInParent()
                        verticalSeparatorPosition = boxWithinRowPosition.y
                    }
            )
            // The scan icon needs both in-store mode and at least one scanbar. An empty scanbars
            // list hides it even in store.
            if (isOnStore && couponModel.scanbars.isNotEmpty()) {
                ScanbarBlock {
                    onScanClicked.invoke()
                }
            }
            // The same date block serves both cases: a coupon that has not started shows its start
            // date, and any other shows its end date.
            if (!couponModel.isStarted()) {
                EndDateBlock(
                    stringResource(
                        R.string.coupons_validity_starts_txt,
                        couponModel.startDate.toDisplayDate()
                    )
                )
            } else {
                EndDateBlock(
                    stringResource(
                        R.string.coupons_validity_ends_txt,
                        couponModel.endDate.toDisplayDate()
                    )
                )
            }
            DescriptionBlock(description = couponModel.description)
            FacilityBlock(couponModel.facility)
            PromotionChannelBlock(
                channelTitle = CouponFormatter.promotionChannelTitle(couponModel.promotionChannel)
            )

            Divider(
                color = color.border,
                thickness = 1.dp
            )

            if (isOnStore) {
                // The order of the branches matters. A coupon that is INBASKET and also selected
                // shows the "added in basket" text. It still gets the check icon and secondary
                // color, because isSelected is passed on separately.
                val selectText = when {
                    couponModel.status == CouponStatus.INBASKET -> {
                        R.string.coupons_added_in_basket
                    }
                    couponModel.isSelected -> {
                        R.string.coupons_added
                    }
                    else -> {
                        R.string.coupons_add
                    }
                }
                // The button is disabled only for INBASKET coupons, so a selected coupon that is
                // not in the basket can still be tapped.
                AddButtonBlock(
                    text = stringResource(id = selectText),
                    isLoading = isLoading,
                    isSelected = couponModel.isSelected,
                    isEnable = couponModel.status != CouponStatus.INBASKET,
                    onClick = {
                        onAddToCardClicked()
                    }
                )
            } else {
                // Outside the store the button has no loading or selected state, keeps the default
                // isEnable of true, and behaves like tapping the card itself.
                AddButtonBlock(
                    text = stringResource(id = R.string.coupons_see_the_selection),
                    isLoading = false,
                    isSelected = false,
                    onClick = {
                        onCouponClicked()
                    }
                )
            }
        }
        // Declared after the Column, so it draws on top of the card. TopCenter plus the y offset
        // places it; the horizontal layout comes from the Separator's own fillMaxWidth.
        Separator(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = with(density) { verticalSeparatorPosition.toDp() }),
            borderColor = color.border
        )
    }
}

@Composable
private fun AddButtonBlock(
    text: String,
    isLoading: Boolean,
    isSelected: Boolean,
    isEnable: Boolean = true,
    onClick: () -> Unit
) {
    TextButton(
        onClick = onClick,
        enabled = isEnable
    ) {
        // While loading, a 22dp spinner replaces both the label and the check icon. Clicks are
        // still accepted unless isEnable is false.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(22.dp),
                color = ColorPalette.primary
            )
        } else {
            Text(
                text = text,
                color = if (isSelected) ColorPalette.secondary else ColorPalette.primary,
                style = AppTypography.buttonLabel
            )
            // The check icon is 25dp with 5dp of start padding, which leaves about 20dp of glyph.
            // It uses the same secondary color as the selected label.
            if (isSelected) {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier
                        .size(25.dp)
                        .padding(start = 5.dp),
                    tint = ColorPalette.secondary
                )
            }
        }
    }
}

@Composable
private fun DescriptionRequirementBlock(reimbursementType: String, text: String) {
    // The error check runs first, so a type for which both predicates are true is shown in error.
    // Any type matching neither also falls back to error, which means only usesSuccessColor with
    // usesErrorColor false gives success.
    val color = if (CouponFormatter.usesErrorColor(reimbursementType)) {
        ColorPalette.error
    } else if (CouponFormatter.usesSuccessColor(reimbursementType)) {
        ColorPalette.success
    } else {
        ColorPalette.error
    }
    Text(
        text = text,
        modifier = Modifier
            .padding(top = 6.dp),
        color = color,
        style = AppTypography.requirementText,
        textAlign = TextAlign.Start
    )
}

@Composable
private fun DescriptionBlock(description: String) {
    // The fixed 65dp height, together with the three-line ellipsis cap, keeps cards with short or
    // long descriptions the same height so rows line up.
    Box(modifier = Modifier.height(65.dp)) {
        Text(
            text = description,
            modifier = Modifier
                .padding(8.dp),
            color = ColorPalette.black,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = AppTypography.bodyText
        )
    }
}

@Composable
private fun EndDateBlock(endDate: String) {
    Text(
        text = endDate,
        modifier = Modifier.padding(8.dp),
        color = ColorPalette.dateText,
        style = AppTypography.labelText,
        textAlign = TextAlign.Start
    )
}

@Composable
private fun FacilityBlock(facility: Facility?) {
    // A null facility renders nothing and adds no vertical space, not even the 6dp padding.
    facility?.let {
        Row(
            modifier = Modifier.padding(vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon is chosen from the facility's bannerText, not its name, while the name is
            // shown as the text beside it.
            Image(
                painter = painterResource(
                    CouponFormatter.facilityIcon(facility.bannerText)
                ),
                contentDescription = null,
                modifier = Modifier.size(28.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = facility.name,
                color = ColorPalette.black,
                style = AppTypography.bodyText,
                textAlign = TextAlign.Start
            )
        }
    }
}

@Composable
private fun ImageBlock(url: String) {
    // The 4dp vertical padding comes after size(150.dp), so the image itself is fitted into a 150
    // × 142dp area, clipped to the theme's small shape.
    GlideImage(
        imageModel = { url },
        modifier = Modifier
            .size(150.dp)
            .padding(vertical = 4.dp)
            .clip(MaterialTheme.shapes.small),
        imageOptions = ImageOptions(contentScale = ContentScale.Fit),
        failure = { }
    )
}

@Composable
private fun JusteForYouBlock() {
    Box(
        modifier = Modifier
            .padding(16.dp)
            .background(ColorPalette.tint, MaterialTheme.shapes.small),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "Juste pour vous",
            modifier = Modifier.padding(8.dp),
            style = MaterialTheme.typography.labelText
        )
    }
}

@Composable
private fun PriceBlock(reimbursementType: String, price: String) {
    // The color choice is the same three-way rule as in DescriptionRequirementBlock, so the price
    // and requirement text always share a color.
    val color = if (CouponFormatter.usesErrorColor(reimbursementType)) {
        ColorPalette.error
    } else if (CouponFormatter.usesSuccessColor(reimbursementType)) {
        ColorPalette.success
    } else {
        ColorPalette.error
    }
    Text(
        text = price,
        color = color,
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFontFamily
    )
}

@Composable
private fun PromotionChannelBlock(channelTitle: Int?) {
    // A null channel title means the coupon's channel has no label, and the block takes no space.
    channelTitle?.let {
        Text(
            text = stringResource(id = it),
            modifier = Modifier
                .padding(top = 6.dp, bottom = 6.dp),
            color = ColorPalette.black,
            style = AppTypography.channelText,
            textAlign = TextAlign.Start
        )
    }
}

@Composable
private fun ScanbarBlock(onClick: () -> Unit) {
    // clickable follows size and padding, so only the inner 34dp square (50 - 2 × 8) responds to
    // taps, not the padded edge.
    Image(
        painter = painterResource(id = R.drawable.ds_ic_scan_barcode),
        contentDescription = null,
        modifier = Modifier
            .size(50.dp)
            .padding(8.dp)
            .clickable {
                onClick.invoke()
            }
    )
}

@Composable
private fun Separator(modifier: Modifier, borderColor: Color) {
    // Builds a full-width row with a 16dp outlined circle at each end and a dashed 1dp line
    // stretched between them. Its height is set by the 16dp circles.
    ConstraintLayout(
        modifier
            .fillMaxWidth()
    ) {
        val (top, middle, bottom) = createRefs()

        Box(
            Modifier
                .constrainAs(top) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
        ) {
            Canvas(
                modifier = Modifier
                    .size(16.dp)
                    .background(ColorPalette.background)
                    .clipToBounds()
            ) {
                // With drawCircle's defaults the radius is half the 16dp canvas, so half of the
                // 1dp stroke falls outside the bounds and is cut off by clipToBounds.
                drawCircle(color = borderColor, style = Stroke(width = 1.dp.toPx()))
            }
        }
        Box(
            modifier =
            Modifier
                .constrainAs(middle) {
                    start.linkTo(top.end)
                    end.linkTo(bottom.start)
                    centerVerticallyTo(parent)
                    // fillToConstraints makes the line span exactly the gap between the circles.
                    // At the card's 164dp content width that is 164 - 2 × 16 = 132dp.
                    width = Dimension.fillToConstraints
                }
                .background(ColorPalette.white)
        ) {
            // The dash pattern comes entirely from the DashedShape used as the background shape.
            // The Box itself is a plain 1dp-high bar.
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(borderColor, DashedShape(12.dp))
            )
        }
        Box(
            Modifier
                .constrainAs(bottom) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
        ) {
            Canvas(
                modifier = Modifier
                    .size(16.dp)
                    .background(ColorPalette.background)
                    .clipToBounds()
            ) {
                drawCircle(color = borderColor, style = Stroke(width = 1.dp.toPx()))
            }
        }
    }
}

@Preview
@Composable
private fun CouponComponentPreview() {
    // Wrapping the preview in AppTheme is what supplies MaterialTheme shapes and typography to the
    // blocks above.
    AppTheme { CouponComponentPreviewContent() }
}

// Colors for coupon
@Composable
private fun getCouponBorderColor(isOnStore: Boolean, model: CouponModel): CouponColor {
    // The card stays neutral outside the store or when the coupon's state is NEUTRAL. Otherwise
    // selection is checked before error. For example, an in-store coupon in ERROR state that is
    // selected gets SUCCESS, and an unselected one in a state other than NEUTRAL or ERROR gets
    // NEUTRAL.
    val color = if (isOnStore &&
        model.state != CouponModel.State.NEUTRAL) {
        when {
            model.isSelected -> CouponColor.SUCCESS
            model.state == CouponModel.State.ERROR -> CouponColor.ERROR
            else -> CouponColor.NEUTRAL
        }
    } else {
        CouponColor.NEUTRAL
    }
    return color
}
