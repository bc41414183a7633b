/*
 * Provides Compose banner cards in large, medium and small sizes, plus a variant whose text is an
 * AnnotatedString, each with a Preview. Every banner is a Surface with
 * RoundedCornerShape(Dimension2.radius6) and the caller's elevation. Inside it sits a Row in which
 * a text column with weight 1f takes the width left after the image, so the image stays at the
 * end. The background colour goes on the inner layout, not on the Surface. When
 * bannerContentDescription is non-blank, clearAndSetSemantics makes the whole card one
 * accessibility node with that description.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.shape.RoundedCornerShape
import app.design.config.R
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.design.theme.material3.Typography

/**
 * Large Banner
 *
 * Used to show high level information
 *
 * Example:
 *
 * BannerLarge(
 *     modifier = Modifier.padding(16.dp, 10.dp, 16.dp, 0.dp),
 *     title = "12.6%",
 *     description = "your savings...",
 *     ctaLabel = "See More...",
 *     drawableId = drawableId
 * ) {
 * // Handle click
 * }
 */

@Composable
@Preview
private fun BannerLargePreview() {
    OneAppTheme {
        // A platform drawable is used so the preview needs no app image resource.
        BannerLarge(
            modifier = Modifier.padding(16.dp, 10.dp, 16.dp, 0.dp),
            title = "12.6%",
            ctaLabel = "See More...",
            description = "your savings...",
            drawableId = android.R.drawable.ic_dialog_info
        ) {}
    }
}

/**
 * The banner itself is not clickable. onClick is reached through the full-width button at the
 * bottom, or through the banner's click action when bannerContentDescription replaces its semantics.
 */
@Composable
fun BannerLarge(
    modifier: Modifier = Modifier,
    title: String,
    ctaLabel: String,
    description: String? = null,
    bannerContentDescription: String? = null,
    @DrawableRes drawableId: Int,
    backgroundColor: Color = MaterialTheme.colors.surface,
    elevation: Dp = 0.dp,
    onClick: () -> Unit
) {
    // The non-blank check below guards the !! used when the description is shown.
    val descriptionText = description

    // The caller's modifier is applied before fillMaxWidth and height, so its padding sits outside
    // the fixed 152dp. With the preview's padding(16, 10, 16, 0), the card takes 162dp in height
    // and the content area stays 152dp.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(152.dp)
            .then(
                // Replaces the children's semantics with a single description and click action for
                // screen readers
                if (!bannerContentDescription.isNullOrBlank()) {
                    // This hides the Text and Button semantics, so the button is no longer a
                    // separate focus target for screen readers. The click has to be offered again
                    // here, labelled with ctaLabel.
                    Modifier.clearAndSetSemantics {
                        this.contentDescription = bannerContentDescription
                        this.onClick(label = ctaLabel) {
                            onClick()
                            // Returning true reports the accessibility action as handled.
                            true
                        }
                    }
                } else Modifier
            ),
        shape = RoundedCornerShape(Dimension2.radius6),
        elevation = elevation
    ) {
        // The background is applied before the padding, so the colour also covers the 16dp padded
        // border.
        Column(
            modifier = Modifier
                .background(color = backgroundColor)
                .padding(Dimension2.space16)
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // bannerTextEndSpace keeps the text from running up against the 64dp image.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = Dimension2.bannerTextEndSpace)
                ) {
                    Text(
                        text = title,
                        color = colorResource(id = R.color.ds_main_primary),
                        lineHeight = 20.sp,
                        style = CarrefourTypography.subtitleStyleMedium(MaterialTheme.typography)
                    )

                    // A blank description such as "  " is treated like null: neither the spacer
                    // nor the text is emitted, so no empty gap follows the title.
                    if (descriptionText.isNullOrBlank().not()) {
                        Spacer(modifier = Modifier.height(Dimension2.space8))

                        Text(
                            text = descriptionText!!,
                            color = colorResource(id = R.color.ds_grey_10),
                            style = CarrefourTypography.bodyStyleMedium(MaterialTheme.typography)
                        )
                    }
                }
                // The image is decorative (contentDescription null), so screen readers skip it.
                Image(
                    painter = painterResource(id = drawableId),
                    contentDescription = null,
                    modifier = Modifier.size(64.dp)
                )
            }
            Spacer(modifier = Modifier.height(Dimension2.space16))

            // The button spans the full width at 40dp high and calls the same onClick as the
            // semantic action above.
            Button(
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
            ) {
                Text(text = ctaLabel)
            }
        }
    }
}

@Composable
@Preview
private fun BannerMediumPlaceHolderPreview() {
    OneAppTheme {
        // Shows the placeholder layout: a 60dp square image and 30dp end padding on the row.
        BannerMedium(
            title = "Title",
            subTitle = { Text(text = "Subtitle") },
            description = "Description",
            drawableId = android.R.drawable.ic_dialog_info,
            imageFormat = PlaceHolder(60.dp)
        ) {}
    }
}

@Composable
@Preview
private fun BannerMediumFillPreview() {
    OneAppTheme {
        // Shows the Fill layout: the image is 164dp wide and as tall as the row allows.
        BannerMedium(
            title = "Title",
            subTitle = { Text(text = "Subtitle") },
            description = "Description",
            drawableId = android.R.drawable.ic_dialog_info,
            imageFormat = Fill.INSTANCE
        ) {}
    }
}

/**
 * Fixed at 101dp high, and the whole card is clickable. imageFormat decides the image size and the
 * end paddings of the row and the text column.
 */
@Composable
fun BannerMedium(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: @Composable () -> Unit = {},
    boldTitle: Boolean = false,
    description: String? = null,
    bannerContentDescription: String? = null,
    @DrawableRes drawableId: Int,
    imageFormat: FillType = PlaceHolder(60.dp),
    backgroundColor: Color = MaterialTheme.colors.surface,
    elevation: Dp = 0.dp,
    onClick: () -> Unit
) {
    // The parameter is shadowed so the semantics step below can be appended to the same chain
    // before it reaches the Surface.
    var modifier = modifier
        .fillMaxWidth()
        .height(101.dp)
        .clickable(onClick = onClick)
    // The semantics are replaced only for a non-blank description; otherwise the children's own
    // semantics stay.
    if (!bannerContentDescription.isNullOrBlank()) {
        modifier = modifier.then(
            Modifier.clearAndSetSemantics {
                this.contentDescription = bannerContentDescription
            }
        )
    }

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(Dimension2.radius6),
        elevation = elevation
    ) {
        if (!bannerContentDescription.isNullOrBlank()) {
            modifier.then(
                Modifier.clearAndSetSemantics {
                    this.contentDescription = bannerContentDescription
                }
            )
        }
        // End padding depends on the image format: Dimension2.fillImageSpace for Fill, and a fixed
        // 30dp for a placeholder.
        Row(
            modifier = Modifier
                .background(color = backgroundColor)
                .padding(
                    start = Dimension2.space16,
                    end = if (imageFormat == Fill.INSTANCE) Dimension2.fillImageSpace else 30.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text column's end padding also depends on the format, which keeps a gap between
            // the text and the image.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        end = if (imageFormat == Fill.INSTANCE) Dimension2.fillImageSpace else Dimension2.placeHolderImageSpace
                    )
            ) {
                // A fontWeight of null leaves the weight from body2 in place, so only boldTitle =
                // true changes it.
                Text(
                    text = title,
                    color = colorResource(id = R.color.ds_main_primary),
                    fontWeight = if (boldTitle) FontWeight.Bold else null,
                    style = MaterialTheme.typography.body2
                )
                // The subtitle slot comes straight under the title with no spacer. The default
                // empty lambda emits nothing.
                subTitle()

                // As in BannerLarge, a blank description is skipped along with its 8dp spacer.
                if (description.isNullOrBlank().not()) {
                    Spacer(modifier = Modifier.height(Dimension2.space8))

                    Text(
                        text = description!!,
                        color = colorResource(id = R.color.ds_grey_10),
                        style = CarrefourTypography.bodyStyleMedium(MaterialTheme.typography)
                    )
                }
            }
            // FillType is a plain interface: what is not Fill is a PlaceHolder.
            val imageModifier = when (imageFormat) {
                // Fill gives the image a fixed 164dp width and stretches it to the row's available
                // height.
                Fill.INSTANCE -> Modifier
                    .width(164.dp)
                    .fillMaxHeight()
                else -> Modifier.size((imageFormat as PlaceHolder).size)
            }
            Image(
                painter = painterResource(id = drawableId),
                contentDescription = null,
                modifier = imageModifier
            )
        }
    }
}

/**
 * Has no content description parameter, so screen readers read the annotated text itself. The card
 * height comes from the inner row, not from the Surface.
 */
@Composable
fun BannerWithAnnotatedString(
    modifier: Modifier = Modifier,
    annotatedString: AnnotatedString,
    @DrawableRes drawableId: Int,
    backgroundColor: Color = MaterialTheme.colors.surface,
    elevation: Dp = 0.dp,
    onClick: () -> Unit
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(Dimension2.radius6),
        elevation = elevation
    ) {
        // Because the 101dp height is on the Row, the Surface wraps it and ends up 101dp tall.
        Row(
            modifier = Modifier
                .background(backgroundColor)
                .height(101.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The explicit colour, 14sp size and 20sp line height override the style. Spans inside
            // annotatedString that set their own colour or size still win over these.
            Text(
                text = annotatedString,
                modifier = Modifier
                    .weight(1F)
                    .padding(start = 16.dp),
                color = colorResource(id = R.color.ds_grey_5),
                fontSize = 14.sp,
                lineHeight = 20.sp,
                style = CarrefourTypography.bodyStyleMedium(MaterialTheme.typography)
            )

            // Padding comes before size, so the image takes 116dp of width: 100dp of image plus
            // 8dp on each side.
            Image(
                painter = painterResource(id = drawableId),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .size(100.dp)
            )
        }
    }
}

@Composable
@Preview
private fun BannerPreview() {
    OneAppTheme {
        BannerWithAnnotatedString(
            annotatedString = AnnotatedString("Banner text"),
            drawableId = android.R.drawable.ic_dialog_info
        ) {}
    }
}

/**
 * Unlike the other banners, the image can have a description and a caller-chosen size (40dp by
 * default). The card is 98dp high and clickable as a whole.
 */
@Composable
fun BannerSmall(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: @Composable () -> Unit = {},
    @DrawableRes drawableId: Int,
    drawableDescription: String? = null,
    bannerContentDescription: String? = null,
    backgroundColor: Color = MaterialTheme.colors.surface,
    elevation: Dp = 0.dp,
    imageSize: Dp = 40.dp,
    onClick: () -> Unit
) {
    Surface(
        modifier = modifier
            .height(98.dp)
            .clickable(onClick = onClick)
            .then(
                if (!bannerContentDescription.isNullOrBlank()) {
                    // Here only the description is set; the children's semantics are cleared.
                    Modifier.clearAndSetSemantics {
                        this.contentDescription = bannerContentDescription
                    }
                } else Modifier
            ),
        shape = RoundedCornerShape(Dimension2.radius6),
        elevation = elevation
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = backgroundColor)
                .padding(horizontal = Dimension2.space16),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                // The explicit SemiBold overrides the font weight carried by
                // Typography.bodyLargeBold.
                Text(
                    text = title,
                    color = colorResource(id = R.color.ds_grey_5),
                    fontWeight = FontWeight.SemiBold,
                    style = Typography.bodyLargeBold,
                )
                // The spacer is always emitted, so an 8dp gap stays under the title even when
                // subTitle draws nothing.
                Spacer(modifier = Modifier.height(Dimension2.space8))
                subTitle()
            }
            // A null drawableDescription leaves the image decorative.
            Image(
                painter = painterResource(id = drawableId),
                contentDescription = drawableDescription,
                modifier = Modifier.size(imageSize)
            )
        }
    }
}

@Composable
@Preview
private fun BannerSmallPreview() {
    OneAppTheme {
        // Uses the default 40dp image size and no descriptions.
        BannerSmall(
            title = "Title",
            subTitle = { Text(text = "Subtitle") },
            drawableId = android.R.drawable.ic_dialog_info
        ) {}
    }
}
