/*
 * Draws small pill-shaped promotion labels in Compose. PromoLabelSComponentFlow stacks one label
 * per Discount in a column. PromoLabelSComponent turns each PromoType into colours and a leading
 * icon. PromoLabelSmall then picks either the coloured pill or a grey one, depending on enabled.
 * Both paths end in BasePromoLabelSmall, which draws the bordered rounded row with optional icons
 * and uppercased text.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.label.textSmall
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.PromoType

/**
 * The color parameter sets only the 1dp border. The fill comes from backgroundColor, and textColor
 * applies to the text alone.
 */
@Composable
private fun BasePromoLabelSmall(
    modifier: Modifier = Modifier,
    color: Color,
    backgroundColor: Color = ColorPalette.surface(),
    textColor: Color,
    leadingImageTint: Color? = null,
    trailingImageTint: Color? = null,
    @DrawableRes leadingImageRes: Int? = null,
    @DrawableRes trailingImageRes: Int? = null,
    text: String,
) {
    // RoundedCornerShape(50) means 50 percent corners, so the ends are fully round. Clip runs
    // before background so the fill stays inside that shape. The border reuses the same shape, and
    // padding comes last so the 12dp inset sits inside the border. The pill is at least 24dp tall
    // but may grow.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = 24.dp)
            .clip(RoundedCornerShape(50))
            .background(backgroundColor)
            .border(BorderStroke(1.dp, color), RoundedCornerShape(50))
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An icon is drawn only when a resource is given. A null tint passes a null ColorFilter,
        // so the drawable keeps its own colours.
        if (leadingImageRes != null) {
            Image(
                painter = painterResource(leadingImageRes),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = leadingImageTint?.let { ColorFilter.tint(it) },
            )
        }
        // The 4dp vertical padding keeps space above and below the text when the text is taller
        // than the 24dp minimum height allows.
        Box(
            modifier = Modifier.padding(vertical = 4.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Text is always shown in upper case, so a label "Promo" renders as "PROMO".
            textSmall(
                color = textColor,
                text = text.uppercase(),
            )
        }

        if (trailingImageRes != null) {
            Image(
                painter = painterResource(trailingImageRes),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = trailingImageTint?.let { ColorFilter.tint(it) },
            )
        }
    }
}

/**
 * Chooses the styling by promoType and hands it to PromoLabelSmall, which still decides on
 * enabled.
 */
@Composable
fun PromoLabelSComponent(
    modifier: Modifier = Modifier,
    label: String,
    promoType: PromoType,
    enabled: Boolean = true,
    isMixed: Boolean = false,
) {
    when (promoType) {
        // These three types share one look: promotion colour for the border, text and percentage
        // icon on the default surface fill.
        PromoType.PROMO, PromoType.PF, PromoType.RI -> {
            PromoLabelSmall(
                modifier = modifier,
                color = ColorPalette.promotion(),
                textColor = ColorPalette.promotion(),
                leadingImageTint = ColorPalette.promotion(),
                leadingImageRes = R.drawable.ds_ic_promotion_percentage,
                text = label,
                enabled = enabled,
                isMixed = isMixed,
            )
        }

        // No leadingImageTint is given here, so the loyalty drawable keeps its own colours.
        PromoType.RD -> {
            PromoLabelSmall(
                modifier = modifier,
                color = ColorPalette.loyalty(),
                textColor = ColorPalette.loyalty(),
                leadingImageRes = R.drawable.loyalty_prod_card,
                text = label,
                enabled = enabled,
                isMixed = isMixed,
            )
        }

        // This branch reads colour resources directly instead of ColorPalette, including an
        // explicit white-grey fill.
        PromoType.TA -> {
            PromoLabelSmall(
                modifier = modifier,
                backgroundColor = colorResource(R.color.ds_grey_white),
                color = colorResource(R.color.ds_specifics_promotion),
                textColor = colorResource(R.color.ds_specifics_promotion),
                leadingImageTint = colorResource(R.color.ds_specifics_promotion),
                leadingImageRes = R.drawable.ds_ic_catalogs,
                text = label,
                enabled = enabled,
                isMixed = isMixed,
            )
        }

        // Fill and border share the coupon colour, so the pill looks solid, with text and icon in
        // onCoupon. isMixed is not passed, so it stays false.
        PromoType.D -> {
            PromoLabelSmall(
                modifier = modifier,
                backgroundColor = ColorPalette.coupon(),
                color = ColorPalette.coupon(),
                textColor = ColorPalette.onCoupon(),
                leadingImageTint = ColorPalette.onCoupon(),
                leadingImageRes = R.drawable.ds_ic_diagonal_coupon,
                text = label,
                enabled = enabled,
            )
        }

        // This is a solid pill in the highlight colour, with text and icon in the surface colour,
        // reusing the coupon icon.
        PromoType.I -> {
            PromoLabelSmall(
                modifier = modifier,
                backgroundColor = ColorPalette.highlight(),
                color = ColorPalette.highlight(),
                textColor = ColorPalette.surface(),
                leadingImageTint = ColorPalette.surface(),
                leadingImageRes = R.drawable.ds_ic_diagonal_coupon,
                text = label,
                enabled = enabled,
            )

        }

        // UNKNOWN and BUNDLE emit nothing, so they take no space in the column.
        PromoType.UNKNOWN -> Unit
        PromoType.BUNDLE -> Unit
    }
}

@Composable
fun PromoLabelSComponentFlow(
    modifier: Modifier = Modifier,
    list: List<Discount>?,
    anniversaryQueryId: String?,
    enabled: Boolean = true,
) {
    // The column adds a 16dp start and 8dp top inset and 4dp between labels, even when it holds no
    // labels.
    Column(
        modifier = modifier.padding(start = 16.dp, top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // A null list leaves the column empty, and so does an empty one.
        if (list != null) {
            for (i in list.indices) {
                // The modifier is not forwarded to each label. isMixed is true for every label
                // once anniversaryQueryId is non-null; with a null id, a discount whose
                // isMixedFlag is false gets false.
                PromoLabelSComponent(
                    label = list[i].labelText,
                    promoType = list[i].promoType, enabled = enabled,
                    isMixed = (anniversaryQueryId != null) || list[i].isMixedFlag,
                )
            }
        }
    }
}

/**
 * When enabled is false, all colour arguments are ignored; only the icons and text carry over.
 */
@Composable
fun PromoLabelSmall(
    modifier: Modifier = Modifier,
    color: Color,
    backgroundColor: Color = ColorPalette.surface(),
    textColor: Color,
    leadingImageTint: Color? = null,
    trailingImageTint: Color? = null,
    @DrawableRes leadingImageRes: Int? = null,
    @DrawableRes trailingImageRes: Int? = null,
    text: String,
    enabled: Boolean = true,
    isMixed: Boolean = false
) {
    if (enabled) {
        // Arguments after the named modifier are positional, so they must stay in
        // BasePromoLabelSmall's parameter order.
        BasePromoLabelSmall(
            modifier = modifier, color, backgroundColor, textColor,
            leadingImageTint, trailingImageTint, leadingImageRes, trailingImageRes, text
        )
    } else {
        // Tints are dropped here, and the grey tint in UnavailablePromoLabelSmall replaces them.
        UnavailablePromoLabelSmall(
            modifier = modifier, leadingImageRes, trailingImageRes, text
        )
    }
}

@Preview
@Composable
fun PromoLabelSmallRDPreview() {
    MaterialTheme {
        // The preview uses an empty label, so it shows only the RD icon inside the bordered pill.
        PromoLabelSComponent(label = "", promoType = PromoType.RD)
    }
}

@Composable
fun UnavailablePromoLabelSmall(
    modifier: Modifier = Modifier,
    @DrawableRes leadingImageRes: Int? = null,
    @DrawableRes trailingImageRes: Int? = null,
    text: String,
) {
    // Border, text and both icon tints are fixed greys. The fill is not set, so it falls back to
    // ColorPalette.surface().
    BasePromoLabelSmall(
        modifier = modifier,
        color = colorResource(R.color.ds_grey_60),
        textColor = colorResource(R.color.ds_grey_10),
        leadingImageTint = colorResource(R.color.ds_grey_10),
        trailingImageTint = colorResource(R.color.ds_grey_10),
        leadingImageRes = leadingImageRes,
        trailingImageRes = trailingImageRes,
        text = text,
    )
}
