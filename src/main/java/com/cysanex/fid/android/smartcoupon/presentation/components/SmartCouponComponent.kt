/*
 * Renders a smart coupon card in Compose. The top row holds an image with three decorative stars
 * beside the title and description, followed by the end date and an expandable block with the
 * conditions. A dashed separator with half-circle notches is drawn over the card at a height taken
 * from shared state, which a Spacer inside the column writes once it has been positioned. The
 * separator is placed after the column in the same Box, so it draws on top of the card's border at
 * that height. Until the Spacer reports its position the offset is 0, and the separator then moves
 * when the state changes.
 */
package com.cysanex.fid.android.smartcoupon.presentation.components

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
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Theme
import com.cysanex.fid.android.design.theme.appTypography
import com.cysanex.fid.android.design.theme.bodyStyle
import com.cysanex.fid.android.design.theme.captionStyle
import com.cysanex.fid.android.design.theme.smallStyle
import com.cysanex.fid.android.design.theme.titleFontFamily
import com.cysanex.fid.android.shared.extension.formatDate
import com.cysanex.fid.android.smartcoupon.R
import com.cysanex.fid.android.smartcoupon.model.SmartCouponModel
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import shapes.DashedShape

/**
 * Loads the image at url with Glide, cropped to fill the given bounds. The same drawable is shown
 * in previews and whenever loading fails.
 */
@Composable
private fun ImageBlock(
    modifier: Modifier = Modifier,
    url: String,
) {
    GlideImage(
        imageModel = { url },
        modifier = modifier,
        imageOptions = ImageOptions(contentScale = ContentScale.Crop),
        previewPlaceholder = R.drawable.ds_gr_carrefour_gift_card,
        failure = {
            Image(
                painter = painterResource(id = R.drawable.ds_gr_carrefour_gift_card),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        },
    )
}

/**
 * Draws a dashed line between two half-circle notches, one at each edge of the parent. Each notch
 * is a 16dp canvas filled with the background colour, so it hides whatever border lies under its
 * square.
 */
@Composable
private fun Separator(
    modifier: Modifier,
    borderColor: Color,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        // borderLeft and borderRight are the notches, and line is the dashed segment stretched
        // between them.
        val (borderLeft, line, borderRight) = createRefs()

        // LEFT
        Box(
            modifier =
                Modifier
                    .constrainAs(borderLeft) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // The -8dp margin is half of the 16dp canvas, so the notch's centre sits
                        // exactly on the parent's start edge.
                        start.linkTo(parent.start, margin = -8.dp)
                    },
        ) {
            // clipToBounds keeps the arc's stroke inside the 16dp square. The background fill
            // covers the card border behind it, which makes the edge look cut out.
            Canvas(
                modifier =
                    Modifier
                        .size(16.dp)
                        .background(ColorPalette.background)
                        .clipToBounds(),
            ) {
                // Compose measures angles clockwise from the positive x axis, with y pointing
                // down. Starting at 90° (bottom) and sweeping -180° passes through 0° and ends at
                // the top, giving the right half of the circle that faces into the card.
                drawArc(
                    color = borderColor,
                    startAngle = 90f,
                    sweepAngle = -180f,
                    useCenter = false,
                    style = Stroke(2f),
                )
            }
        }

        // fillToConstraints makes the width exactly the space between the two notches, whatever
        // the parent's width.
        Box(
            modifier =
                Modifier
                    .constrainAs(line) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(borderLeft.end)
                        end.linkTo(borderRight.start)
                        width = Dimension.fillToConstraints
                    }.background(ColorPalette.background),
        ) {
            // The outer Box wraps to this 1dp height and is linked to both parent edges, so the
            // dash is centred at the notches' mid-height. DashedShape(12.dp) used as the
            // background shape is what produces the dashes.
            Box(
                modifier =
                    Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(borderColor, DashedShape(12.dp)),
            )
        }

        // RIGHT
        Box(
            modifier =
                Modifier
                    .constrainAs(borderRight) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // Mirrors the left notch: the centre sits on the parent's end edge.
                        end.linkTo(parent.end, margin = -8.dp)
                    },
        ) {
            Canvas(
                modifier =
                    Modifier
                        .size(16.dp)
                        .background(ColorPalette.background)
                        .clipToBounds(),
            ) {
                // Starting at -90° (top) and sweeping -180° through 180° ends at the bottom. This
                // gives the left half of the circle, which also faces into the card.
                drawArc(
                    color = borderColor,
                    startAngle = -90f,
                    sweepAngle = -180f,
                    useCenter = false,
                    style = Stroke(2f),
                )
            }
        }
    }
}

/**
 * Lays out the card as a Column inside a Box and overlays a Separator on it. The Separator's
 * vertical offset comes from verticalSeparatorPosition, which the Spacer below writes after
 * layout.
 */
@Composable
fun SmartCouponComponent(
    modifier: Modifier = Modifier,
    couponModel: SmartCouponModel,
) {
    // Holds the y position, in pixels relative to the Column, where the separator belongs.
    // remember keeps it across recompositions, and the initial 0 puts the separator at the top
    // until the first layout pass reports a real value.
    val verticalSeparatorPosition = remember { mutableStateOf(0f) }
    // Needed to turn the pixel position from onGloballyPositioned into the dp value that offset
    // expects.
    val density = LocalDensity.current

    Box(
        modifier = modifier,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(ColorPalette.background)
                    .border(1.dp, ColorPalette.border, MaterialTheme.shapes.medium),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // A fixed 150dp square. The image is inset by 16dp of padding so the stars can sit
                // in the margin around it.
                ConstraintLayout(
                    modifier = Modifier.size(150.dp),
                ) {
                    val (image, star1, star2, star3) = createRefs()

                    // A null image falls back to an empty url, which leaves the result to
                    // ImageBlock's failure drawable.
                    ImageBlock(
                        modifier =
                            Modifier
                                .constrainAs(image) {
                                    start.linkTo(parent.start)
                                    top.linkTo(parent.top)
                                    end.linkTo(parent.end)
                                    bottom.linkTo(parent.bottom)
                                }.padding(16.dp)
                                .clip(MaterialTheme.shapes.medium),
                        url = couponModel.image?.url ?: "",
                    )

                    // Sits 8dp in from the top-left corner. All three stars share the same RGB
                    // tint.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_smart_coupon_star),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .constrainAs(star1) {
                                    top.linkTo(parent.top, margin = 8.dp)
                                    start.linkTo(parent.start, margin = 8.dp)
                                }.size(16.dp),
                        tint = Color(245, 214, 65),
                    )

                    // The horizontal padding is part of this icon's measured bounds. Linking its
                    // end to star3's start therefore leaves a 16dp gap between the two visible
                    // stars, while its bottom stays on the square's bottom edge.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_smart_coupon_star),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .padding(horizontal = 16.dp)
                                .constrainAs(star2) {
                                    bottom.linkTo(parent.bottom)
                                    end.linkTo(star3.start)
                                }.size(12.dp),
                        tint = Color(245, 214, 65),
                    )

                    // Pinned to the bottom-right corner. Its bottom lines up with star2 even
                    // though the sizes differ (16dp against 12dp).
                    Icon(
                        painter = painterResource(id = R.drawable.ic_smart_coupon_star),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .constrainAs(star3) {
                                    bottom.linkTo(parent.bottom)
                                    end.linkTo(parent.end)
                                }.size(16.dp),
                        tint = Color(245, 214, 65),
                    )
                }

                // fillMaxWidth inside the Row takes only the width left after the fixed 150dp
                // image square.
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 4.dp),
                    verticalArrangement = Arrangement.Center,
                ) {
                    Text(
                        text = couponModel.title,
                        color = ColorPalette.titleText,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = titleFontFamily,
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = couponModel.description,
                        color = ColorPalette.bodyText,
                        textAlign = TextAlign.Start,
                        style = appTypography.bodyStyle,
                    )
                }
            }

            // Records where the separator has to be drawn
            Spacer(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .background(ColorPalette.background)
                        .onGloballyPositioned { coordinates ->
                            verticalSeparatorPosition.value =
                                coordinates.positionInParent().y
                        },
            )

            // Inserts the formatted end date into the localized caption.
            Text(
                text = stringResource(R.string.smart_coupons_end_date, couponModel.endDate.formatDate()),
                modifier = Modifier.padding(8.dp),
                color = ColorPalette.bodyText,
                textAlign = TextAlign.Start,
                style = appTypography.captionStyle,
            )

            // The content lambda receives the current expansion state. The toggle label switches
            // between the collapsed and expanded strings.
            ExpandableComponent(
                modifier =
                    Modifier
                        .padding(horizontal = 4.dp)
                        .align(Alignment.Start),
                collapsedText = stringResource(R.string.smart_coupons_expand_chec_conditions),
                expandedText =
                    stringResource(
                        R.string.smart_coupons_expand_moins,
                    ),
            ) { isExpanded ->
                if (isExpanded) {
                    // The conditions text is only composed while the block is expanded, so
                    // collapsing removes it and shrinks the card.
                    Column(
                        modifier = Modifier.padding(8.dp),
                    ) {
                        Text(
                            text = getSmartCouponConditionsText(couponModel),
                            color = ColorPalette.secondaryText,
                            textAlign = TextAlign.Start,
                            style = appTypography.smallStyle,
                        )
                    }
                }
            }

            // Keeps space below the expandable block so its content does not touch the card's
            // bottom border.
            Spacer(modifier = Modifier.height(8.dp))
        }

        // Declared after the Column, so it is drawn above the card's border. Because the Spacer's
        // callback follows its padding, the reported y is 16dp below the Spacer's top, which is
        // the middle of its 32dp gap. That y becomes the separator's top offset.
        Separator(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .offset(y = with(density) { verticalSeparatorPosition.value.toDp() }),
            borderColor = ColorPalette.border,
        )
    }
}

/**
 * Preview with a default SmartCouponModel, so the image shows the placeholder drawable and the
 * text fields take the model's defaults.
 */
@Preview
@Composable
private fun SmartCouponComponentPreview() {
    Theme {
        SmartCouponComponent(couponModel = SmartCouponModel())
    }
}

/**
 * Builds the conditions sentence from the model's item names joined with ", ", followed by the
 * formatted start and end dates. For example, items named A and B give "A, B" as the first
 * argument, and an empty item list gives an empty one.
 */
@Composable
private fun getSmartCouponConditionsText(model: SmartCouponModel): String =
    stringResource(
        R.string.smart_coupons_voir_conditions,
        model.items.joinToString(", ") { it.name.value },
        model.startDate.formatDate(),
        model.endDate.formatDate(),
    )
