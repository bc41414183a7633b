package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.annotation.DrawableRes
import androidx.compose.ui.tooling.preview.Preview
import app.design.config.R
import com.cysanex.fid.android.design.theme.oneAppTheme

/**
 * Label combo horizontal - large size
 *
 * @param color background color, that is, the color of the border rectangle
 * @param textColor color of the text to display on the label
 * @param imageTint color of the icon image
 * @param linkImageTint color to be applied to the link icons
 * @param imageRes icon image to be displayed on the left side of the label
 * @param linkImageRes icon displayed next to the link text
 * @param text to be displayed in the middle part of the label
 * @param linkText the text to display on the right part of the label
 * @param linkColor the color to apply to the link text (right side text)
 * @param modifier it's a first modifier layer
 * @see labelComboVertical
 * @see labelComboHorizontal
 */
@Composable
fun LabelComboLargeHorizontalLink(
    color: Color,
    textColor: Color,
    imageTint: Color,
    linkImageTint: Color,
    @DrawableRes imageRes: Int,
    @DrawableRes linkImageRes: Int,
    text: String,
    linkText: String,
    linkColor: Color,
    modifier: Modifier = Modifier,
    onLinkClicked: () -> Unit,
) {
    // The caller's modifier is applied only to the outer container. The label in the first slot
    // and the link in the second slot are built without it.
    BaseLabelComboHorizontalComponent(
        modifier,
        {
            labelLarge(
                color = color,
                textColor = textColor,
                imageTint = imageTint,
                imageRes = imageRes,
                text = text
            )
        },
        {
            // The Spacer has no size of its own, so its start padding alone makes the 4 dp
            // horizontal gap between the label and the link. It is built from a fresh Modifier, so
            // the caller's modifier never reaches it.
            Spacer(modifier = Modifier.padding(start = 4.dp))
            LabelLinkLarge(
                linkImageTint,
                linkImageRes,
                text = linkText,
                textColor = linkColor,
                onLinkClicked = onLinkClicked
            )
        }
    )
}

/**
 * Large horizontal combo in the unavailable style. The background is fixed to ds_grey_60 and the
 * text, icons and link all use ds_grey_10, so callers can set only the icons, texts and click
 * handler. The link stays clickable because onLinkClicked is passed through as is.
 */
@Composable
fun LabelComboLargeHorizontalLinkUnavailable(
    @DrawableRes imageRes: Int,
    @DrawableRes linkImageRes: Int,
    text: String,
    linkText: String,
    modifier: Modifier = Modifier,
    onLinkClicked: () -> Unit
) {

    // These five grey values are repeated in every unavailable variant, so a palette change must
    // be made in all four.
    LabelComboLargeHorizontalLink(
        color = colorResource(id = R.color.ds_grey_60),
        textColor = colorResource(id = R.color.ds_grey_10),
        imageTint = colorResource(id = R.color.ds_grey_10),
        imageRes = imageRes,
        linkImageRes = linkImageRes,
        text = text,
        linkText = linkText,
        linkColor = colorResource(id = R.color.ds_grey_10),
        linkImageTint = colorResource(id = R.color.ds_grey_10),
        modifier = modifier,
        onLinkClicked = onLinkClicked,
    )

}

@Preview
@Composable
private fun LabelComboLargeHorizontalLinkUnavailablePreview() {
    oneAppTheme {
        LabelComboLargeHorizontalLinkUnavailable(
            imageRes = app.design.config.R.drawable.ic_warning_filled,
            linkImageRes = app.design.config.R.drawable.ic_blue_tag,
            text = "Compte indisponible",
            linkText = "En savoir plus",
            onLinkClicked = {})
    }
}

/**
 * Label combo vertical - large size
 *
 * @param color background color, that is, the color of the border rectangle
 * @param textColor color of the text to display on the label
 * @param imageTint color of the icon image
 * @param imageRes icon image to be displayed on the left side of the label
 * @param linkColor the color to apply to the link text
 * @param linkImageRes icon displayed next to the link text, may be null
 * @param text to be displayed in the upper part of the label
 * @param linkText text to display in the bottom part of the label
 * @param modifier it's a first modifier layer
 * @see labelComboVertical
 * @see labelComboHorizontal
 */
@Composable
fun LabelComboLargeVerticalLink(
    color: Color,
    textColor: Color,
    imageTint: Color,
    linkImageTint: Color,
    @DrawableRes imageRes: Int,
    @DrawableRes linkImageRes: Int?,
    text: String,
    linkText: String,
    linkColor: Color,
    modifier: Modifier = Modifier,
    onLinkClicked: (() -> Unit)?
) {
    // Unlike the other combos, this one accepts a null link icon and a null click callback and
    // passes both unchanged to labelLinkLarge, which decides how to render them. The unavailable
    // variant below always passes non-null values.
    BaseLabelComboVerticalComponent(
        modifier,
        {
            labelLarge(
                color = color,
                textColor = textColor,
                imageTint = imageTint,
                imageRes = imageRes,
                text = text
            )
        },
        {
            // Top padding on an empty Spacer gives a 4 dp vertical gap between the label and the
            // link placed under it.
            Spacer(modifier = Modifier.padding(top = 4.dp))
            LabelLinkLarge(
                linkImageTint,
                linkImageRes,
                text = linkText,
                textColor = linkColor,
                onLinkClicked = onLinkClicked
            )
        }
    )
}

@Preview
@Composable
private fun LabelComboLargeVerticalLinkPreview() {
    oneAppTheme {
        LabelComboLargeVerticalLink(
            color = colorResource(id = R.color.ds_grey_100),
            textColor = colorResource(id = R.color.ds_grey_10),
            imageTint = colorResource(id = R.color.ds_grey_40),
            imageRes = app.design.config.R.drawable.ic_card,
            linkColor = colorResource(id = R.color.ds_blue_60),
            linkImageRes = app.design.config.R.drawable.ic_blue_tag,
            linkImageTint = colorResource(id = R.color.ds_blue_50),
            text = "548 1234 2521",
            linkText = "En savoir plus",
            onLinkClicked = {}
        )
    }
}

/**
 * Large vertical combo with the same fixed grey palette as the other unavailable variants. The
 * link icon and click callback must be non-null here, although the wrapped composable accepts null
 * for both.
 */
@Composable
fun LabelComboLargeVerticalLinkUnavailable(
    @DrawableRes imageRes: Int,
    @DrawableRes linkImageRes: Int,
    text: String,
    linkText: String,
    modifier: Modifier = Modifier,
    onLinkClicked: () -> Unit
) {

    LabelComboLargeVerticalLink(
        color = colorResource(id = R.color.ds_grey_60),
        textColor = colorResource(id = R.color.ds_grey_10),
        imageTint = colorResource(id = R.color.ds_grey_10),
        imageRes = imageRes,
        linkImageTint = colorResource(id = R.color.ds_grey_10),
        linkImageRes = linkImageRes,
        text = text,
        linkText = linkText,
        linkColor = colorResource(id = R.color.ds_grey_10),
        modifier = modifier,
        onLinkClicked = onLinkClicked,
    )
}

/**
 * Label combo horizontal - small size
 *
 * @param color background color, that is, the color of the border rectangle
 * @param textColor color of the text to display on the label
 * @param imageTint color of the icon image
 * @param linkImageTint color to be applied to the link icons
 * @param imageRes icon image to be displayed on the left side of the label
 * @param linkImageRes icon displayed next to the link text
 * @param text to be displayed in the middle part of the label
 * @param linkText the text to display on the right part of the label
 * @param linkColor the color to apply to the link text (right side text)
 * @param modifier it's a first modifier layer
 * @see labelComboVertical
 * @see labelComboHorizontal
 */
@Composable
fun LabelComboSmallHorizontalLink(
    color: Color,
    textColor: Color,
    imageTint: Color,
    linkImageTint: Color,
    @DrawableRes imageRes: Int,
    @DrawableRes linkImageRes: Int,
    text: String,
    linkText: String,
    linkColor: Color,
    modifier: Modifier = Modifier,
    onLinkClicked: () -> Unit
) {
    BaseLabelComboHorizontalComponent(
        modifier,
        {
            // The small variants swap labelLarge for labelSmall and labelLinkLarge for
            // labelLinkSmall. The spacing and slot order match the large ones.
            labelSmall(
                color = color,
                textColor = textColor,
                imageTint = imageTint,
                imageRes = imageRes,
                text = text
            )
        },
        {
            // This is the same 4 dp horizontal gap as in the large variant, made with start
            // padding on an empty Spacer.
            Spacer(modifier = Modifier.padding(start = 4.dp))

            // The link tint and icon are passed by position, so they must stay the first two
            // arguments.
            LabelLinkSmall(
                linkImageTint,
                linkImageRes,
                textColor = linkColor,
                text = linkText,
                onLinkClicked = onLinkClicked
            )
        }
    )
}

/**
 * Small horizontal combo in the unavailable style, with a ds_grey_60 background and ds_grey_10 for
 * everything else.
 */
@Composable
fun LabelComboSmallHorizontalLinkUnavailable(
    @DrawableRes imageRes: Int,
    @DrawableRes linkImageRes: Int,
    text: String,
    linkText: String,
    modifier: Modifier = Modifier,
    onLinkClicked: () -> Unit
) {

    LabelComboSmallHorizontalLink(
        color = colorResource(id = R.color.ds_grey_60),
        textColor = colorResource(id = R.color.ds_grey_10),
        imageTint = colorResource(id = R.color.ds_grey_10),
        imageRes = imageRes,
        linkImageRes = linkImageRes,
        text = text,
        linkText = linkText,
        linkColor = colorResource(id = R.color.ds_grey_10),
        linkImageTint = colorResource(id = R.color.ds_grey_10),
        modifier = modifier,
        onLinkClicked = onLinkClicked,
    )
}

@Preview
@Composable
private fun LabelComboSmallHorizontalLinkUnavailablePreview() {

    oneAppTheme {

        LabelComboSmallHorizontalLinkUnavailable(
            imageRes = app.design.config.R.drawable.ic_warning_filled,
            linkImageRes = app.design.config.R.drawable.ic_grey_tag,
            text = "Compte indisponible",
            linkText = "En savoir plus",
            onLinkClicked = {}
        )
    }
}

/**
 * Label combo vertical - small size
 *
 * @param color background color, that is, the color of the border rectangle
 * @param textColor color of the text to display on the label
 * @param imageTint color of the icon image
 * @param linkImageTint color to be applied to the link icon
 * @param imageRes icon image to be displayed on the left side of the label
 * @param linkImageRes icon displayed next to the link text
 * @param text to be displayed in the upper part of the label
 * @param linkText text to display in the bottom part of the label
 * @param modifier it's a first modifier layer
 * @param onLinkClicked the function to invoke if the link is clicked
 * @see labelComboVertical
 * @see labelComboHorizontal
 */
@Composable
fun LabelComboSmallVerticalLink(
    color: Color,
    textColor: Color,
    imageTint: Color,
    linkImageTint: Color,
    @DrawableRes imageRes: Int,
    @DrawableRes linkImageRes: Int,
    text: String,
    linkText: String,
    linkColor: Color,
    modifier: Modifier = Modifier,
    onLinkClicked: () -> Unit
) {

    BaseLabelComboVerticalComponent(
        modifier,
        {
            labelSmall(
                color = color,
                textColor = textColor,
                imageTint = imageTint,
                imageRes = imageRes,
                text = text
            )
        },
        {
            // This is the same 4 dp vertical gap as in the large variant.
            Spacer(modifier = Modifier.padding(top = 4.dp))
            LabelLinkSmall(
                linkImageTint,
                linkImageRes,
                textColor = linkColor,
                text = linkText,
                onLinkClicked = onLinkClicked
            )
        }
    )
}

/**
 * Small vertical combo in the unavailable style, with the same grey palette as the other
 * unavailable variants.
 */
@Composable
fun LabelComboSmallVerticalLinkUnavailable(
    @DrawableRes imageRes: Int,
    @DrawableRes linkImageRes: Int,
    text: String,
    linkText: String,
    modifier: Modifier = Modifier,
    onLinkClicked: () -> Unit
) {

    LabelComboSmallVerticalLink(
        color = colorResource(id = R.color.ds_grey_60),
        textColor = colorResource(id = R.color.ds_grey_10),
        imageTint = colorResource(id = R.color.ds_grey_10),
        imageRes = imageRes,
        linkImageRes = linkImageRes,
        text = text,
        linkText = linkText,
        linkColor = colorResource(id = R.color.ds_grey_10),
        linkImageTint = colorResource(id = R.color.ds_grey_10),
        modifier = modifier,
        onLinkClicked = onLinkClicked,
    )
}

@Preview
@Composable
private fun LabelComboSmallVerticalLinkUnavailablePreview() {
    oneAppTheme {
        // The black background is set through the modifier, which lands on the outer container, so
        // the preview shows the grey combo on a dark backdrop.
        LabelComboSmallVerticalLinkUnavailable(
            modifier = Modifier.background(Color.Black),
            imageRes = app.design.config.R.drawable.ic_warning_filled,
            linkImageRes = app.design.config.R.drawable.ic_grey_tag,
            text = "Compte indisponible",
            linkText = "En savoir plus",
            onLinkClicked = {}
        )
    }
}
