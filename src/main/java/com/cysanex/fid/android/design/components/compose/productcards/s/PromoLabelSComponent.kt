/*
 * Draws small pill-shaped promotion labels for product cards. PromoLabelSComponent turns a
 * PromoType into colors and a start icon, then calls PromoLabelSmall. PromoLabelSmall picks the
 * text style from TextSizeType and sends the label down one of two paths: the caller's own
 * styling, or the grey styling of UnavailablePromoLabelSmall. Both paths end in
 * BasePromoLabelSmall, which lays out an optional start icon, a text box and an optional end icon
 * in one row. Everything is passed through parameters, and there is no shared state.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.label.TextLarge
import com.cysanex.fid.android.design.components.compose.label.TextMedium
import com.cysanex.fid.android.design.components.compose.label.TextSmall
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.domain.models.offer.PromoType

/**
 * Shared row layout for every label variant. The modifier order matters: the 24 dp minimum height
 * comes first, the clip trims the background to a pill (RoundedCornerShape(50) is 50 percent of
 * the height), and the border reuses that shape so it follows the rounded edge. Padding is applied
 * last, so it sits inside the border. iconSize is width then height in dp. Its 16 by 30 default
 * applies to any caller that does not pass a size.
 */
@Composable
private fun BasePromoLabelSmall(
    modifier: Modifier = Modifier,
    borderColor: Color,
    backgroundColor: Color = DsColor.White,
    startIconTint: Color? = null,
    endIconTint: Color? = null,
    @DrawableRes icon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    iconSize: Pair<Int,Int> = Pair(16,30),
    content: @Composable BoxScope.() -> Unit = {}
) {
    // spacedBy puts 5 dp only between children that are actually emitted. A null icon therefore
    // leaves no empty gap before the text.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = 24.dp)
            .clip(RoundedCornerShape(50))
            .background(
                color = backgroundColor
            )
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(50)
            )
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        // When startIconTint is null the colorFilter is null, and the drawable keeps its own
        // colors.
        icon?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier
                    .size(iconSize.first.dp, iconSize.second.dp),
                colorFilter = startIconTint?.let { tint -> ColorFilter.tint(tint) })
        }
        // The 4 dp vertical padding sits inside the 24 dp minimum height. The row only grows
        // taller once the text plus 8 dp exceeds 24 dp.
        Box(modifier = Modifier.padding(vertical = 4.dp), contentAlignment = Alignment.Center) {
            content()
        }
        // The end icon gets a fixed 16 dp width, and its height is left to the image's own sizing.
        // It ignores iconSize.
        endIcon?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier.width(16.dp),
                colorFilter = endIconTint?.let { tint -> ColorFilter.tint(tint) }
            )
        }
    }
}

/**
 * Maps a promo type to a palette and an icon. Every branch that draws passes iconSize 16 by 16.
 * smallText true maps to SMALL and false to MEDIUM, so LARGE is never chosen from here. SMALL also
 * hides the start icon further down.
 */
@Composable
fun PromoLabelSComponent(
    modifier: Modifier = Modifier,
    label: String,
    promoType: PromoType,
    available: Boolean = true,
    smallText: Boolean = false
) {
    when (promoType) {
        PromoType.PROMO,
        PromoType.PF,
        PromoType.RI -> {
            // The PROMO, PF and RI types share one red for border, text and the tinted percentage
            // icon, on the default white background.
            val color = DsColor.RedMonza
            PromoLabelSmall(
                modifier = modifier,
                borderColor = color,
                contentColor = color,
                startIconTint = color,
                icon = R.drawable.ds_ic_promotion_percentage,
                text = label,
                available = available,
                textSize = if (smallText) TextSizeType.SMALL else TextSizeType.MEDIUM,
                iconSize = Pair(16,16)
            )
        }

        PromoType.RD,
        PromoType.RD_FID_MARKET,
        PromoType.D -> {
            // The tint is null, so the club tag drawable keeps its own colors. The border and text
            // use the loyalty blue.
            val color = DsColor.BlueLoyaltyReversed
            PromoLabelSmall(
                modifier = modifier,
                borderColor = color,
                contentColor = color,
                startIconTint = null,
                icon = R.drawable.ds_ic_club_tag_blue,
                text = label,
                available = available,
                textSize = if (smallText) TextSizeType.SMALL else TextSizeType.MEDIUM,
                iconSize = Pair(16,16)
            )
        }

        // Colors here come from color resources, read during composition. The background is
        // grey-white, and the promotion color is used for the border, the text and the icon tint.
        PromoType.TA,-> {
            val color =  colorResource(R.color.ds_grey_white)
            val content =  colorResource(R.color.ds_specifics_promotion)
            PromoLabelSmall(
                modifier = modifier,
                borderColor = content,
                backgroundColor = color,
                contentColor = content,
                startIconTint = content,
                icon = R.drawable.ds_ic_catalogs,
                text = label,
                available = available,
                iconSize = Pair(16,16),
                textSize = if (smallText) TextSizeType.SMALL else TextSizeType.MEDIUM

            )
        }

        // This is the only filled variant: the promotion color is used for both border and
        // background, with white text and a white icon.
        PromoType.I-> {
            val color = DsColor.Promotion
            val content = DsColor.White
            PromoLabelSmall(
                modifier = modifier,
                borderColor = color,
                backgroundColor = color,
                contentColor = content,
                startIconTint = content,
                icon = R.drawable.ds_ic_diagonal_coupon,
                text = label,
                available = available,
                textSize = if (smallText) TextSizeType.SMALL else TextSizeType.MEDIUM,
                iconSize = Pair(16,16)

            )
        }

        // Same blue styling as the RD group, but with the card pass icon, which is also left
        // untinted.
        PromoType.RD_OFFRE_PASS -> {
            val color = DsColor.BlueLoyaltyReversed
            PromoLabelSmall(
                modifier = modifier,
                borderColor = color,
                contentColor = color,
                startIconTint = null,
                icon = R.drawable.ic_master_card_pass,
                text = label,
                available = available,
                textSize = if (smallText) TextSizeType.SMALL else TextSizeType.MEDIUM,
                iconSize = Pair(16, 16)

            )
        }

        // BUNDLE and UNKNOWN emit nothing, so no label and no space appear for these types.
        PromoType.BUNDLE -> {

        }

        PromoType.UNKNOWN -> {

        }
    }
}

/**
 * Public label taking explicit colors. When available is false, the caller's borderColor,
 * backgroundColor, tints and iconSize are not used and the grey styling applies instead. The text
 * still uses contentColor in both cases. maxLines defaults to 1.
 */
@Composable
fun PromoLabelSmall(
    modifier: Modifier = Modifier,
    borderColor: Color,
    backgroundColor: Color = DsColor.White,
    contentColor: Color,
    startIconTint: Color? = null,
    endIconTint: Color? = null,
    @DrawableRes icon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    text: String,
    available: Boolean = true,
    textSize: TextSizeType = TextSizeType.MEDIUM,
    iconSize: Pair<Int,Int> = Pair(16,16),
    maxLines: Int = 1
) {
    // The icon rule and the text choice are repeated in both branches, so a change to one must be
    // copied to the other.
    if (available.not()) {
        UnavailablePromoLabelSmall(
            modifier = modifier,
            // Small text labels don't show the start icon
            icon = if (textSize == TextSizeType.SMALL) null else icon,
            endIcon = endIcon,
            text = text,
        ) {
            // Each TextSizeType maps to one text composable. The when covers all three values, so
            // any text size gets a matching style.
            when (textSize) {
                TextSizeType.SMALL -> {
                    TextSmall(
                        color = contentColor,
                        text = text,
                        maxLines = maxLines
                    )
                }
                TextSizeType.MEDIUM -> {
                    TextMedium(
                        color = contentColor,
                        text = text,
                        maxLines = maxLines
                    )
                }
                TextSizeType.LARGE -> {
                    TextLarge(
                        color = contentColor,
                        text = text,
                        maxLines = maxLines
                    )
                }
            }
        }
    } else {
        // Available path: every styling parameter passes straight through, including the caller's
        // iconSize. The start icon is still dropped for SMALL text.
        BasePromoLabelSmall(
            modifier = modifier,
            borderColor = borderColor,
            backgroundColor = backgroundColor,
            startIconTint = startIconTint,
            endIconTint = endIconTint,
            // Small text labels don't show the start icon
            icon = if (textSize == TextSizeType.SMALL) null else icon,
            endIcon = endIcon,
            iconSize = iconSize,
        ) {
            when (textSize) {
                TextSizeType.SMALL -> {
                    TextSmall(
                        color = contentColor,
                        text = text,
                        maxLines = maxLines
                    )
                }
                TextSizeType.MEDIUM -> {
                    TextMedium(
                        color = contentColor,
                        text = text,
                        maxLines = maxLines
                    )
                }
                TextSizeType.LARGE -> {
                    TextLarge(
                        color = contentColor,
                        text = text,
                        maxLines = maxLines
                    )
                }
            }
        }
    }
}

/**
 * The preview shows the grey variant with no icons and empty content. Only the pill outline at its
 * minimum height is visible.
 */
@Preview
@Composable
fun PromoLabelSmallRDPreview() {
    MaterialTheme {
        UnavailablePromoLabelSmall(
            text = "",
            content = {}
        )
    }
}

/**
 * Grey variant. The border uses grey 60, and both icons are tinted grey 10. The background falls
 * back to the base default of white. No icon size is passed, so a start icon is drawn at the base
 * default of 16 by 30 dp. The visible label is whatever the content lambda draws.
 */
@Composable
fun UnavailablePromoLabelSmall(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    text: String,
    content: @Composable BoxScope.() -> Unit = {}
) {
    BasePromoLabelSmall(
        modifier = modifier,
        borderColor = colorResource(R.color.ds_grey_60),
        startIconTint = colorResource(R.color.ds_grey_10),
        endIconTint = colorResource(R.color.ds_grey_10),
        icon = icon,
        endIcon = endIcon,
        content = content
    )
}
