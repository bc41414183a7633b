/*
 * Builds the icon-only, linked and combined labels on top of labelWithImage. They all use a 0 dp
 * arrangement except the combo, and leave empty the slot for the part a label lacks. Each
 * unavailable form either calls its available counterpart or repeats its layout, with colours read
 * from the ds_grey_60 and ds_grey_10 resources instead of the caller's. Links are drawn beside or
 * below the frame, outside its background, so they stay plain underlined text.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.theme.CarrefourTypography

// The icon-only, linked and combined labels: each has an available form in the caller's colours and an
// unavailable one in the greys of labelLargeDisabled / labelSmallUnavailable.

@Composable
private fun unavailableBackground() = colorResource(id = R.color.ds_grey_60)

/**
 * colorResource is itself composable, so these helpers are too, and they can only be called during
 * composition.
 */
@Composable
private fun unavailableContent() = colorResource(id = R.color.ds_grey_10)

/** A large label that holds only its icon. */
@Composable
fun labelIcon(backgroundColor: Color, contentColor: Color, @DrawableRes icon: Int, modifier: Modifier = Modifier) {
    // The empty text slot adds no Row child, so the 0 dp gap leaves only the 20 dp icon inside its
    // 6 dp and 2 dp padding.
    labelWithImage(
        color = backgroundColor,
        modifier = modifier,
        horizontalArrangement = 0.dp,
        image = { iconLarge(color = contentColor, imageRes = icon) },
        text = {}
    )
}

/** A small label that holds only its icon. */
@Composable
fun labelIconSmall(@DrawableRes discount: Int, backgroundColor: Color, contentColor: Color, modifier: Modifier = Modifier) {
    // Same as labelIcon at 16 dp; here the icon is the first parameter, unlike in labelIcon.
    labelWithImage(
        color = backgroundColor,
        modifier = modifier,
        horizontalArrangement = 0.dp,
        image = { iconSmall(color = contentColor, imageRes = discount) },
        text = {}
    )
}

/**
 * Both unavailable icon labels swap the caller's colours for the grey pair and keep the size and
 * layout.
 */
@Composable
fun labelIconLargeUnavailable(@DrawableRes discount: Int, modifier: Modifier = Modifier) =
    labelIcon(unavailableBackground(), unavailableContent(), discount, modifier)

@Composable
fun labelIconSmallUnavailable(@DrawableRes discount: Int, modifier: Modifier = Modifier) =
    labelIconSmall(discount, unavailableBackground(), unavailableContent(), modifier)

/** The text under a label that opens its conditions: underlined, in color, calling onClick. */
@Composable
private fun labelLink(text: String, color: Color, onClick: () -> Unit) {
    // Only the text's bounds take the click; the underline and the small style make it read as a
    // link whatever colour it is given.
    Text(
        text = text,
        color = color,
        textDecoration = TextDecoration.Underline,
        style = CarrefourTypography.smallStyle(CarrefourTypography.defaultFont()),
        modifier = Modifier.clickable(onClick = onClick)
    )
}

/** A large label (title) with its link (subTitle) beside it. */
@Composable
fun labelWithLink(
    title: String,
    subTitle: String,
    onClickSubTitle: () -> Unit,
    backgroundColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on the outer row, not on the frame, so sizing or padding wraps
    // the label and its link together; the 8 dp gap separates them.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        labelWithImage(
            color = backgroundColor,
            horizontalArrangement = 0.dp,
            image = {},
            text = { textLarge(textColor = contentColor, text = title) }
        )
        labelLink(subTitle, backgroundColor, onClickSubTitle)
    }
}

/** A small label (title) with its link (subTitle) beside it. */
@Composable
fun labelWithLinkSmall(
    title: String,
    subTitle: String,
    onClickSubTitle: () -> Unit,
    backgroundColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier
) {
    // Same layout as labelWithLink, with small text and a 6 dp gap.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        labelWithImage(
            color = backgroundColor,
            horizontalArrangement = 0.dp,
            image = {},
            text = { textSmall(textColor = contentColor, text = title) }
        )
        labelLink(subTitle, backgroundColor, onClickSubTitle)
    }
}

/**
 * Repeats labelWithLink's layout instead of calling it, with a grey fill, grey text and a grey
 * link; onClickSubTitle is still wired, so the link still responds while the label is unavailable.
 */
@Composable
fun labelWithLinkLargeUnavailable(title: String, subTitle: String, onClickSubTitle: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        labelWithImage(
            color = unavailableBackground(),
            horizontalArrangement = 0.dp,
            image = {},
            text = { textLarge(textColor = unavailableContent(), text = title) }
        )
        labelLink(subTitle, unavailableContent(), onClickSubTitle)
    }
}

@Composable
fun labelWithLinkSmallUnavailable(title: String, subTitle: String, onClickSubTitle: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        labelWithImage(
            color = unavailableBackground(),
            horizontalArrangement = 0.dp,
            image = {},
            text = { textSmall(textColor = unavailableContent(), text = title) }
        )
        labelLink(subTitle, unavailableContent(), onClickSubTitle)
    }
}

/**
 * A small label of two offers at once (firstIconRes then secondIconRes, tinted contentColor and contentColor2, and the title),
 * edged with black, and the link (subTitle, in link) under it.
 */
@Composable
fun labelComboSmallVerticalLink(
    @DrawableRes firstIconRes: Int,
    @DrawableRes secondIconRes: Int,
    black: Color,
    contentColor: Color,
    contentColor2: Color,
    backgroundColor: Color,
    title: String,
    subTitle: String,
    link: Color,
    onLinkClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Column puts the link 4 dp below the framed label; the border modifier is on the frame
    // only, so the link sits outside the edge.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The two icons in the image slot become separate Row children, so the 4 dp arrangement
        // gives icon, 4 dp, icon, 4 dp, title. The title uses contentColor, the first icon's tint,
        // not contentColor2.
        labelWithImage(
            color = backgroundColor,
            modifier = Modifier.border(1.dp, black, RoundedCornerShape(4.dp)),
            horizontalArrangement = 4.dp,
            image = {
                iconSmall(color = contentColor, imageRes = firstIconRes)
                iconSmall(color = contentColor2, imageRes = secondIconRes)
            },
            text = { textSmall(textColor = contentColor, text = title) }
        )
        labelLink(subTitle, link, onLinkClick)
    }
}

@Composable
fun labelComboSmallVerticalLinkUnavailable(
    @DrawableRes firstIconRes: Int,
    @DrawableRes secondIconRes: Int,
    title: String,
    subTitle: String,
    onLinkClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // One grey is used for the icons, the title and the link, and the edge gets the same grey as
    // the fill, so the border blends into the fill.
    val grey = unavailableContent()
    labelComboSmallVerticalLink(
        firstIconRes = firstIconRes,
        secondIconRes = secondIconRes,
        black = unavailableBackground(),
        contentColor = grey,
        contentColor2 = grey,
        backgroundColor = unavailableBackground(),
        title = title,
        subTitle = subTitle,
        link = grey,
        onLinkClick = onLinkClick,
        modifier = modifier
    )
}
