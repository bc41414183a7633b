/*
 * Draws a small promotional badge for a product card and, for mixed offers, a link below it. The
 * badge's background colour, leading icon and icon tint are chosen from the promo type.
 * LabelSComponent stacks its content in a horizontally centred column with 2dp spacing. The badge
 * is drawn through labelSmall. When isMixed and enabled are both true, a labelLinkLarge link is
 * also shown, and taps on the column call onClick. Three previews show the PROMO, RD and TA badges
 * with the default flags.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.design.config.R

import com.cysanex.fid.android.design.components.compose.label.labelLinkLarge
import com.cysanex.fid.android.design.components.compose.label.labelSmall
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.domain.models.offer.PromoType

/**
 * For UNKNOWN, BUNDLE or null promo types no badge is drawn, so the column holds only the link
 * when mixed and enabled, and nothing otherwise, while still taking the modifier and click
 * handler.
 */
@Composable
fun LabelSComponent(
    label: String,
    promoType: PromoType?,
    modifier: Modifier = Modifier,
    isMixed: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    Column(
        // Clickable without ripple; the click is only forwarded for mixed labels
        modifier = modifier.composed {
            // The interaction source is remembered inside composed so it survives recomposition,
            // and a null indication removes the ripple; the clickable is attached in every case,
            // so taps are handled here even when nothing is forwarded.
            clickable(indication = null, interactionSource = remember { MutableInteractionSource() }) {
                // The click is forwarded only when enabled, matching when the link below is shown.
                if (isMixed && enabled) onClick()
            }
        },
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (promoType) {
            // These three types share one look: the red background, the percentage icon and white
            // icons.
            PromoType.PROMO, PromoType.RI, PromoType.PF -> {
                labelSmall(
                    backgroundColor = colorResource(R.color.ds_red_1),
                    leadingIcon = R.drawable.ds_ic_promotion_percentage,
                    label = label,
                    enabled = enabled,
                    primaryIconsColor = Color.White,
                    secondaryIconsColor = Color.White
                )
            }

            // RD and D share the light blue background and dark primary tint and differ only in
            // their leading icon.
            PromoType.RD -> {
                labelSmall(
                    backgroundColor = colorResource(R.color.ds_blue_light),
                    leadingIcon = R.drawable.ds_ic_diagonal_card_fid,
                    label = label,
                    enabled = enabled,
                    primaryIconsColor = colorResource(R.color.ds_primary_dark),
                    secondaryIconsColor = colorResource(R.color.ds_primary_dark),
                    modifier = Modifier,
                )
            }

            PromoType.TA -> {
                labelSmall(
                    backgroundColor = colorResource(R.color.ds_specifics_promotion),
                    leadingIcon = R.drawable.ds_ic_catalogs,
                    label = label,
                    enabled = enabled,
                    primaryIconsColor = colorResource(R.color.ds_grey_white),
                    secondaryIconsColor = colorResource(R.color.ds_grey_white),
                    modifier = Modifier,
                )
            }

            PromoType.D -> {
                labelSmall(
                    backgroundColor = colorResource(R.color.ds_blue_light),
                    leadingIcon = R.drawable.ds_ic_diagonal_coupon,
                    label = label,
                    enabled = enabled,
                    primaryIconsColor = colorResource(R.color.ds_primary_dark),
                    secondaryIconsColor = colorResource(R.color.ds_primary_dark),
                    modifier = Modifier,
                )
            }

            PromoType.I -> {
                labelSmall(
                    backgroundColor = colorResource(R.color.ds_specifics_promotion),
                    leadingIcon = R.drawable.ds_ic_diagonal_coupon,
                    label = label,
                    enabled = enabled,
                    primaryIconsColor = colorResource(R.color.ds_grey_white),
                    secondaryIconsColor = colorResource(R.color.ds_grey_white),
                    modifier = Modifier,
                )
            }

            // Listing the remaining types and null keeps every subject value covered; these cases
            // draw no badge.
            PromoType.UNKNOWN, PromoType.BUNDLE, null -> {}
        }
        // The link uses the same condition as the forwarded click, so a disabled mixed label shows
        // no link and ignores taps; its text is fixed and it has no icons.
        if (isMixed && enabled) labelLinkLarge(
            primaryTextColor = colorResource(R.color.ds_red_1),
            leadingIcon = null,
            primaryIconsColor = colorResource(R.color.ds_red_1),
            label = "Voir la sélection",
            trailingIcon = null
        )
    }
}

/**
 * Each preview keeps the defaults isMixed false and enabled true, so no link appears and taps are
 * not forwarded.
 */
@Preview
@Composable
private fun LabelSComponentPreviewPromo() {
    RowPreview {
        LabelSComponent(label = "Label", promoType = PromoType.PROMO)
    }
}

@Preview
@Composable
private fun LabelSComponentPreviewRD() {
    RowPreview {
        LabelSComponent(label = "Label", promoType = PromoType.RD)
    }
}

@Preview
@Composable
private fun LabelSComponentPreviewTA() {
    RowPreview {
        LabelSComponent(label = "Label", promoType = PromoType.TA)
    }
}
