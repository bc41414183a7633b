/*
 * Renders a smart coupon card. A top row shows the coupon image with star icons beside its title
 * and description, followed by the end date and an expandable block of conditions.
 * SmartCouponHeaderComponent lays the card out in a bordered Column, and a Spacer inside that
 * Column writes its vertical pixel position into remembered state. Separator is drawn in the outer
 * Box on top of the Column, offset down to that position, so a dashed line with a half-circle
 * notch at each edge crosses the card there. ImageBlock loads the picture, and
 * getSmartCouponConditionsText builds the conditions text.
 */
package com.cysanex.fid.android.coupons.smartcoupon.presentation.components

import androidx.compose.foundation.Canvas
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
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
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.design.components.compose.ExpandableComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.design.theme.appTypography
import com.cysanex.fid.android.design.theme.bodyStyleSmall
import com.cysanex.fid.android.design.theme.captionStyleRegular
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.tagStyle
import com.cysanex.fid.android.shared.extension.toFormattedString
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import resources.R
import shapes.DashedShape
import java.util.Date

/**
 * Loads the picture at url through Glide with Fit scaling, so the whole image stays visible inside
 * the given bounds. A generic image icon replaces it when loading fails, and the placeholder
 * drawable stands in for it in Compose previews.
 */
@Composable
private fun ImageBlock(
    modifier: Modifier = Modifier,
    url: String
) {

    GlideImage(
        imageModel = {
            url
        },
        modifier = modifier,
        imageOptions = ImageOptions(
            contentScale = ContentScale.Fit
        ),
        previewPlaceholder = R.drawable.ds_gr_carrefour_gift_card,
        failure = {
            Icon(
                Icons.Default.Image,
                contentDescription = "a picture form article",
            )
        }
    )
}

/**
 * Draws a horizontal tear line: a half-circle notch at each end and a dashed 1dp line between
 * them. Each notch canvas and the line box are filled with the background colour, so where they
 * sit over the card border they hide it and only the arcs and dashes show.
 */
@Composable
private fun Separator(
    modifier: Modifier,
    borderColor: Color
) {
    ConstraintLayout(
        modifier = modifier
    ) {

        val (borderLeft, line, borderRight) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(borderLeft) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The -8dp margin pulls the 16dp notch half outside the parent's start edge,
                    // so the circle's centre sits on that edge; the right notch mirrors this with
                    // its end margin.
                    start.linkTo(parent.start, margin = -8.dp)
                }
        ) {
            Canvas(
                modifier = Modifier
                    .size(16.dp)
                    .background(ColorPalette.background)
                    .clipToBounds()
            ) {
                // Angles run clockwise from the 3 o'clock position. Starting at 90 (bottom) and
                // sweeping -180 passes through 0, so the right half of the circle is drawn, the
                // half that lies inside the card. clipToBounds keeps the 2px stroke inside the
                // 16dp square.
                drawArc(
                    color = borderColor,
                    startAngle = 90f,
                    sweepAngle = -180f,
                    useCenter = false,
                    style = Stroke(2f)
                )
            }
        }

        Box(
            modifier = Modifier
                .constrainAs(line) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(borderLeft.end)
                    end.linkTo(borderRight.start)
                    // fillToConstraints stretches the line box across exactly the space between
                    // the two notches.
                    width = Dimension.fillToConstraints
                }
                .background(ColorPalette.background)
        ) {
            // The dash pattern comes from DashedShape, given 12.dp, used as the shape of the 1dp
            // border-coloured background.
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(borderColor, DashedShape(12.dp))
            )
        }

        Box(
            modifier = Modifier
                .constrainAs(borderRight) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end, margin = -8.dp)
                }
        ) {
            Canvas(
                modifier = Modifier
                    .size(16.dp)
                    .background(ColorPalette.background)
                    .clipToBounds()
            ) {
                // Starting at -90 (top) and sweeping -180 passes through -180 (left) to the
                // bottom, so the left half is drawn, which again faces into the card.
                drawArc(
                    color = borderColor,
                    startAngle = -90f,
                    sweepAngle = -180f,
                    useCenter = false,
                    style = Stroke(2f)
                )
            }
        }
    }
}

@Composable
fun SmartCouponHeaderComponent(
    modifier: Modifier = Modifier,
    couponModel: CouponModel
) {
    val density = LocalDensity.current
    // Holds the spacer's y position in pixels. It starts at 0, so on the first frame the separator
    // is drawn at the card's top edge. Once the spacer's layout callback writes the measured
    // value, the state change recomposes the component and moves the separator down.
    var verticalSeparatorPosition by remember {
        mutableStateOf(0f)
    }
    Box(
        modifier = modifier,
    ) {
        // The border uses the theme's medium shape around the whole card, and the separator drawn
        // later covers it where the notches sit.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorPalette.background)
                .border(
                    width = 1.dp,
                    color = ColorPalette.border,
                    shape = MaterialTheme.shapes.medium
                ),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // A fixed 150dp square holds the image and the three decorative stars that are
                // constrained around it.
                ConstraintLayout(
                    modifier = Modifier.size(150.dp)
                ) {
                    val (image, star1, star2, star3) = createRefs()

                    // The image is centred on all four sides and padded by 16dp, so it keeps a
                    // margin in which the stars can sit at the corners.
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
                        url = couponModel.image?.url ?: ""
                    )

                    Icon(
                        painter = painterResource(id = R.drawable.ic_smart_coupon_star),
                        contentDescription = null,
                        tint = Color(245, 214, 65),
                        modifier = Modifier
                            .constrainAs(star1) {
                                top.linkTo(parent.top, margin = 8.dp)
                                start.linkTo(parent.start, margin = 8.dp)
                            }
                            .size(16.dp),
                    )

                    // Padding comes before constrainAs, so it is part of star2's constrained box.
                    // The box is 16 + 12 + 16 = 44dp wide, which leaves the 12dp icon 16dp to the
                    // left of star3.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_smart_coupon_star),
                        contentDescription = null,
                        tint = Color(245, 214, 65),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .constrainAs(star2) {
                                bottom.linkTo(parent.bottom)
                                end.linkTo(star3.start)
                            }
                            .size(12.dp)
                    )

                    Icon(
                        painter = painterResource(id = R.drawable.ic_smart_coupon_star),
                        contentDescription = null,
                        tint = Color(245, 214, 65),
                        modifier = Modifier
                            .constrainAs(star3) {
                                bottom.linkTo(parent.bottom)
                                end.linkTo(parent.end)
                            }
                            .size(16.dp)
                    )

                }

                // fillMaxWidth inside the Row takes only the width left after the 150dp image
                // square.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = couponModel.title,
                        color = ColorPalette.textPrimary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily
                    )

                    Spacer(
                        modifier = Modifier.height(16.dp)
                    )

                    Text(
                        text = couponModel.description,
                        color = ColorPalette.textSecondary,
                        textAlign = TextAlign.Start,
                        style = appTypography.captionStyleRegular()
                    )
                }
            }

            // A Spacer has no size of its own, so its 16dp vertical padding gives it a height of
            // 32dp. This reserves the gap in which the separator is drawn.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .background(ColorPalette.background)
                    .onGloballyPositioned {
                        // positionInParent reports y in pixels relative to the Column. The Column
                        // starts at the top of the outer Box, so the same value places the
                        // separator correctly within the Box.
                        verticalSeparatorPosition = it.positionInParent().y
                    }
            )
            // The end date is formatted with toFormattedString and inserted as the argument of the
            // string resource.
            Text(
                modifier = Modifier
                    .padding(8.dp),
                text = stringResource(
                    R.string.smart_coupons_end_date,
                    couponModel.endDate.toFormattedString()
                ),
                color = ColorPalette.textSecondary,
                textAlign = TextAlign.Start,
                style = appTypography.bodyStyleSmall()
            )

            // The expandedContent lambda receives the expansion flag, and the conditions text is
            // only composed while that flag is true.
            ExpandableComponent(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .align(Alignment.Start),
                collapsedText = stringResource(R.string.smart_coupons_expand_moins),
                title = stringResource(R.string.smart_coupons_expand_chec_conditions),
                expandedContent = { expanded ->
                    if (expanded) {
                        Column(
                            modifier = Modifier.padding(8.dp),
                        ) {
                            Text(
                                text = getSmartCouponConditionsText(couponModel),
                                color = ColorPalette.textTertiary,
                                textAlign = TextAlign.Start,
                                style = appTypography.tagStyle()
                            )
                        }
                    }
                }
            )


            Spacer(
                modifier = Modifier.height(8.dp)
            )
        }

        // The Separator is composed after the Column in the same Box, so it is drawn above the
        // card. TopCenter anchors it to the Box top, and the offset converts the stored pixels to
        // dp with the current density; for example, at density 2.0 a measured y of 400px becomes a
        // 200dp offset.
        Separator(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .offset(
                    y = with(density) { verticalSeparatorPosition.toDp() }
                ),
            borderColor = ColorPalette.border
        )
    }

}

/**
 * This preview uses sample data with no conditions, no image, and both dates set to the moment it
 * is built.
 */
@Preview
@Composable
private fun SmartCouponComponentPreview() {
    oneAppTheme {
        ConstraintLayout {
            val (couponComponent) = createRefs()

            Box(
                modifier = Modifier
                    .constrainAs(couponComponent) {
                        top.linkTo(parent.top, margin = 32.dp)
                        start.linkTo(parent.start, margin = 16.dp)
                        end.linkTo(parent.end, margin = 16.dp)
                        bottom.linkTo(parent.bottom)
                        // wrapContent lets the box's height follow the card's content instead of
                        // stretching between the top and bottom links.
                        height = Dimension.wrapContent
                    }
            ) {
                SmartCouponHeaderComponent(
                    couponModel = CouponModel(
                        title = "Smart coupon dessrt Offert",
                        description = "Description de la réduction",
                        conditions = listOf(),
                        image = null,
                        startDate = Date(),
                        endDate = Date()
                    )
                )
            }
        }
    }
}

/**
 * This function is composable only because stringResource needs a composition. It joins the
 * condition category labels with ", " and passes them, along with the formatted start and end
 * dates, as the resource's format arguments; for example, two conditions labelled A and B give "A,
 * B" as the first argument.
 */
@Composable
private fun getSmartCouponConditionsText(model: CouponModel): String {
    return stringResource(
        R.string.smart_coupons_voir_conditions,
        model.conditions.joinToString(", ") { it.category.label },
        model.startDate.toFormattedString(),
        model.endDate.toFormattedString()
    )
}
