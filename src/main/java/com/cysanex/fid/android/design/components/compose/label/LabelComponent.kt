/*
 * Builds the design system's pill-shaped label composables for offers, promotions, loyalty,
 * organic and info badges, plus the text helpers they use. Most public labels resolve fixed
 * resource colours and a drawable, then delegate to labelSmall or labelLarge, which fill the image
 * and text slots of labelWithImage. Each enabled/disabled pair shares its drawable and differs
 * only in colours: disabled branches use the grey 60 background with grey 10 text and tint. The
 * private previews wrap single labels in the app theme.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.oneAppTheme

//label to use in TEXT OFFER
@Composable
fun labelTextOffer(
    modifier: Modifier = Modifier,
    color: Color,
    backgroundColor: Color,
    label: String
) {
    // Background is applied before padding, so the rounded 16dp fill covers the padded area;
    // swapping the two would shrink the fill to the bare text. softWrap false with maxLines 1
    // keeps the label on one line and cuts long text with an ellipsis instead of growing taller.
    Text(
        modifier = modifier
            .background(
                backgroundColor, RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 16.dp, vertical = 2.dp),
        text = label,
        color = color,
        fontSize = Dimension2.instance.textSize(),
        fontWeight = FontWeight.Bold,
        fontFamily = CarrefourTypography.fontFamily,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1
    )
}

/**
 * Large grey variant: always draws the icon, because labelLarge takes a non-null drawable.
 */
@Composable
fun labelLargeDisabled(
    @DrawableRes imageRes: Int,
    text: String,
    modifier: Modifier = Modifier
) {
    labelLarge(
        color = colorResource(id = R.color.ds_grey_60),
        textColor = colorResource(id = R.color.ds_grey_10),
        imageTint = colorResource(id = R.color.ds_grey_10),
        imageRes = imageRes,
        text = text,
        modifier = modifier
    )
}

/**
 * Accepts a nullable drawable, unlike the large variant, so a small label can stay icon-less when
 * disabled.
 */
@Composable
fun labelSmallUnavailable(
    @DrawableRes imageRes: Int?,
    text: String,
    modifier: Modifier = Modifier
) {
    // labelSmall's enabled flag is left at its default true here. labelSmall(enabled = false)
    // routes back to this function, so the chain stops after one hop instead of looping.
    labelSmall(
        color = colorResource(id = R.color.ds_grey_60),
        textColor = colorResource(id = R.color.ds_grey_10),
        imageTint = colorResource(id = R.color.ds_grey_10),
        imageRes = imageRes,
        text = text,
        modifier = modifier
    )
}

/**
 * Info labels pass Color.Unspecified as the label colour instead of a fill colour.
 */
@Composable
fun labelLargeInfo(
    textColor: Color,
    @DrawableRes imageRes: Int,
    text: String,
    modifier: Modifier = Modifier
) {
    // The Image gets no tint, so the drawable keeps its own colours. A null contentDescription
    // marks it as decorative for accessibility.
    labelWithImage(
        color = Color.Unspecified,
        modifier = modifier,
        horizontalArrangement = 6.dp,
        image = {
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        },
        text = {
            textLarge(
                textColor = textColor,
                text = text
            )
        }
    )
}

/**
 * Only the text turns grey here; the icon is still drawn untinted by labelLargeInfo.
 */
@Composable
fun labelLargeInfoUnavailable(
    @DrawableRes imageRes: Int,
    text: String,
    modifier: Modifier = Modifier
) {
    labelLargeInfo(
        textColor = colorResource(id = R.color.ds_grey_10),
        imageRes = imageRes,
        text = text,
        modifier = modifier
    )
}

/**
 * Shared by labelSmallPromo and labelSmallCatalog, which differ only in the icon they pass.
 */
@Composable
fun labelSmallDiscount(
    label: String,
    isEnabled: Boolean,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier
) {
    // Enabled draws white text and icon on the red 1 fill. Otherwise the grey unavailable style is
    // used and the red and white are never resolved.
    if (isEnabled) {
        labelSmall(
            color = colorResource(id = R.color.ds_red_1),
            textColor = Color.White,
            imageTint = Color.White,
            imageRes = icon,
            text = label,
            modifier = modifier
        )
    } else {
        labelSmallUnavailable(
            imageRes = icon,
            text = label,
            modifier = modifier
        )
    }
}

//Bio offer
@Composable
fun labelBio(
    modifier: Modifier = Modifier,
    text: String,
    isAvailable:Boolean
) {

    // Both the fill and the text colour switch on isAvailable: blue light with primary dark when
    // available, grey 60 with grey 10 when not.
    labelWithImage(
        color = colorResource(id = if(isAvailable) R.color.ds_blue_light else R.color.ds_grey_60),
        modifier = modifier,
        horizontalArrangement = 6.dp,
        image = {
            if(isAvailable){
                // The organic drawable is drawn only when available. When unavailable the image
                // slot emits nothing, so only the text is shown.
                Image(
                    painter = painterResource(id = R.drawable.ds_gr_organic_prime),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }},
        text = {
            Text(
                text = text,
                color = colorResource(id = if(isAvailable) R.color.ds_primary_dark else R.color.ds_grey_10),
                style = CarrefourTypography.errorStyle(
                    font = CarrefourTypography.defaultFont(),
                ),
            )
        }
    )
}

//Market And Family Offer
@Composable
fun labelMarketAndFamily(
    modifier: Modifier = Modifier,
    text: String,
    isAvailable:Boolean
) {

    // Same colour rules as labelBio, but the image slot is always empty, so this label never shows
    // an icon.
    labelWithImage(
        color = colorResource(id = if(isAvailable) R.color.ds_blue_light else R.color.ds_grey_60),
        modifier = modifier,
        horizontalArrangement = 6.dp,
        image = {},
        text = {
            Text(
                text = text,
                color = colorResource(id = if(isAvailable) R.color.ds_primary_dark else R.color.ds_grey_10),
                style = CarrefourTypography.errorStyle(
                    font = CarrefourTypography.defaultFont(),
                )
            )
        }
    )
}

/**
 * imageTint defaults to white and imageRes to null. A null imageRes leaves the image slot empty.
 */
@Composable
fun labelSmall(
    color: Color,
    textColor: Color,
    imageTint: Color = Color.White,
    @DrawableRes imageRes: Int? = null,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // When disabled, color, textColor and imageTint are ignored; only the drawable, text and
    // modifier reach the grey variant.
    if (enabled) {
        // Small labels use 4.dp for horizontalArrangement, where the large and organic variants
        // use 6.dp.
        labelWithImage(
            color = color,
            modifier = modifier,
            horizontalArrangement = 4.dp,
            image = {
                imageRes?.let {
                    // Inside the let, it is the non-null drawable id, so iconSmall is only called
                    // when a drawable was supplied.
                    iconSmall(
                        color = imageTint,
                        imageRes = it
                    )
                }
            },
            text = {
                textSmall(
                    textColor = textColor,
                    text = text
                )
            }
        )
    } else {
        // Arguments are passed by position, which relies on labelSmallUnavailable's parameter
        // order of imageRes, text, modifier.
        labelSmallUnavailable(imageRes, text, modifier)
    }
}

/**
 * Unlike labelSmall, this has no enabled flag and no default tint. Callers pick the disabled look
 * by calling labelLargeDisabled instead.
 */
@Composable
fun labelLarge(
    color: Color,
    textColor: Color,
    imageTint: Color,
    @DrawableRes imageRes: Int,
    text: String,
    modifier: Modifier = Modifier
) {
    // The image slot always calls iconLarge with the tint and drawable passed in.
    labelWithImage(
        color = color,
        modifier = modifier,
        horizontalArrangement = 6.dp,
        image = {
            iconLarge(
                color = imageTint,
                imageRes = imageRes
            )
        },
        text = {
            textLarge(
                textColor = textColor,
                text = text
            )
        }
    )
}

/**
 * Both branches show the diagonal card drawable, so toggling isEnabled changes only the colours.
 */
@Composable
fun labelLargeLoyalty(
    label: String,
    isEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    // Enabled uses the blue light fill with primary dark text and icon tint, the same colours as
    // the enabled small loyalty label.
    if (isEnabled) {
        labelLarge(
            color = colorResource(id = R.color.ds_blue_light),
            textColor = colorResource(id = R.color.ds_primary_dark),
            imageTint = colorResource(id = R.color.ds_primary_dark),
            imageRes = R.drawable.ds_ic_diagonal_card_fid,
            text = label,
            modifier = modifier
        )
    } else {
        labelLargeDisabled(
            imageRes = R.drawable.ds_ic_diagonal_card_fid,
            text = label,
            modifier = modifier
        )
    }
}

/**
 * Both branches show the promotion percentage drawable; only the colours differ.
 */
@Composable
fun labelLargePromo(
    label: String,
    isEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    // The red 1 fill with white text and tint matches the enabled style of labelSmallDiscount.
    if (isEnabled) {
        labelLarge(
            color = colorResource(id = R.color.ds_red_1),
            textColor = Color.White,
            imageTint = Color.White,
            imageRes = R.drawable.ds_ic_promotion_percentage,
            text = label,
            modifier = modifier
        )
    } else {
        labelLargeDisabled(
            imageRes = R.drawable.ds_ic_promotion_percentage,
            text = label,
            modifier = modifier
        )
    }
}

/**
 * Small promo label: labelSmallDiscount with the promotion percentage icon.
 */
@Composable
fun labelSmallPromo(label: String, isEnabled: Boolean, modifier: Modifier = Modifier) {
    labelSmallDiscount(
        label = label,
        isEnabled = isEnabled,
        modifier = modifier,
        icon = R.drawable.ds_ic_promotion_percentage
    )
}

/**
 * Small catalog label: labelSmallDiscount with the catalog icon.
 */
@Composable
fun labelSmallCatalog(
    label: String,
    isEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    labelSmallDiscount(
        label = label,
        isEnabled = isEnabled,
        modifier = modifier,
        icon = R.drawable.ds_ic_catalogs
    )
}

/**
 * Small counterpart of labelLargeInfo: a 16dp untinted image instead of 20dp, 4.dp instead of
 * 6.dp, and textSmall instead of textLarge.
 */
@Composable
fun labelSmallInfo(
    textColor: Color,
    @DrawableRes imageRes: Int,
    text: String,
    modifier: Modifier = Modifier
) {
    labelWithImage(
        color = Color.Unspecified,
        modifier = modifier,
        horizontalArrangement = 4.dp,
        image = {
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        },
        text = {
            textSmall(
                textColor = textColor,
                text = text
            )
        }
    )
}

/**
 * Greys only the text; the image keeps its own colours.
 */
@Composable
fun labelSmallInfoUnavailable(
    @DrawableRes imageRes: Int,
    text: String,
    modifier: Modifier = Modifier
) {
    labelSmallInfo(
        textColor = colorResource(id = R.color.ds_grey_10),
        imageRes = imageRes,
        text = text,
        modifier = modifier
    )
}

/**
 * Unlike labelLargeLoyalty, the disabled branch goes through labelSmallUnavailable, which uses the
 * same grey colours.
 */
@Composable
fun labelSmallLoyalty(
    label: String,
    isEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    if (isEnabled) {
        labelSmall(
            color = colorResource(id = R.color.ds_blue_light),
            textColor = colorResource(id = R.color.ds_primary_dark),
            imageTint = colorResource(id = R.color.ds_primary_dark),
            imageRes = R.drawable.ds_ic_diagonal_card_fid,
            text = label,
            modifier = modifier
        )
    } else {
        labelSmallUnavailable(
            imageRes = R.drawable.ds_ic_diagonal_card_fid,
            text = label,
            modifier = modifier
        )
    }
}

/**
 * Small label text: the caller's colour with the small typography style in the default font.
 */
@Composable
fun textSmall(textColor: Color, text: String) {
    Text(
        text = text,
        color = textColor,
        style = CarrefourTypography.smallStyle(CarrefourTypography.defaultFont())
    )
}

/**
 * Medium style in the default font; none of the labels in this file call it.
 */
@Composable
fun textMedium(textColor: Color, text: String) {
    Text(
        text = text,
        color = textColor,
        style = CarrefourTypography.mediumStyle(CarrefourTypography.defaultFont())
    )
}

/**
 * Large label text uses the typography's errorStyle with the default font, the same style labelBio
 * and labelMarketAndFamily apply inline.
 */
@Composable
fun textLarge(textColor: Color, text: String) {
    Text(
        text = text,
        color = textColor,
        style = CarrefourTypography.errorStyle(
            font = CarrefourTypography.defaultFont(),
        )
    )
}

@Preview
@Composable
private fun labelLargePromoPreview() {
    // Labels resolve colours and typography inside the theme, so each preview wraps its label in
    // it.
    oneAppTheme {
        labelLargePromo(label = "-20%", isEnabled = true)
    }
}

@Preview
@Composable
private fun labelLargePromoUnavailablePreview() {
    // Shows the grey disabled promo, with the same percentage icon as the enabled one.
    oneAppTheme {
        labelLargePromo(label = "-20%", isEnabled = false)
    }
}

@Preview
@Composable
private fun labelLargeCouponAppliedLargePreview() {
    // Shows the info style with primary dark text and an untinted promotion icon.
    oneAppTheme {
        labelLargeInfo(
            textColor = colorResource(id = R.color.ds_primary_dark),
            imageRes = R.drawable.ds_ic_promotion_percentage,
            text = "Coupon applied"
        )
    }
}

@Preview
@Composable
private fun labelSmallCouponAppliedLargeUnavailablePreview() {
    oneAppTheme {
        // Shows the small info style with grey 10 text.
        labelSmallInfoUnavailable(
            imageRes = R.drawable.ds_ic_promotion_percentage,
            text = "Coupon applied"
        )
    }
}

@Preview
@Composable
private fun labelLargeFidPreview() {
    oneAppTheme {
        // Shows the enabled large loyalty label with the diagonal card icon.
        labelLargeLoyalty(label = "Fid", isEnabled = true)
    }
}

@Preview
@Composable
private fun labelSmallFidUnavailablePreview() {
    oneAppTheme {
        // Shows the disabled small loyalty label, which goes through labelSmallUnavailable.
        labelSmallLoyalty(label = "Fid", isEnabled = false)
    }
}

@Preview
@Composable
private fun labelSmallPromoPreview() {
    oneAppTheme {
        // Shows the enabled red small promo label.
        labelSmallPromo(label = "-20%", isEnabled = true)
    }
}

@Preview
@Composable
private fun labelSmallDiscountPreview() {
    oneAppTheme {
        // Calls labelSmallDiscount directly with the catalog icon, which is what labelSmallCatalog
        // produces.
        labelSmallDiscount(
            label = "Catalog",
            isEnabled = true,
            icon = R.drawable.ds_ic_catalogs
        )
    }
}

@Preview
@Composable
private fun labelTextOfferPreview() {
    oneAppTheme {
        // Shows the text-only pill with white text on the red 1 fill.
        labelTextOffer(
            color = Color.White,
            backgroundColor = colorResource(id = R.color.ds_red_1),
            label = "Offer"
        )
    }
}

@Preview
@Composable
private fun labelBioPreview() {
    oneAppTheme {
        // Only the available case is previewed, so the organic icon is shown.
        labelBio(text = "Bio", isAvailable = true)
    }
}

@Preview
@Composable
private fun labelMarketAndFamilyOfferPreview() {
    oneAppTheme {
        // Shows the available blue light fill with no icon.
        labelMarketAndFamily(text = "Market", isAvailable = true)
    }
}

/**
 * The preview sets backgroundColor to opaque black with this ARGB literal.
 */
@Preview(backgroundColor = 0xFF000000)
@Composable
private fun mixingLabelPreview() {
    oneAppTheme {
        // Shows the text-only pill with black text on a white fill.
        labelTextOffer(
            color = Color.Black,
            backgroundColor = Color.White,
            label = "Mix"
        )
    }
}
