/*
 * Picks a small product-card badge from a promotion type. Three promotion types share one
 * promotional badge, one type gets a loyalty badge, and any other value, including null, draws
 * nothing. Colors, icon and text all come from design resources. The enabled flag only switches
 * the promotional badge to its unavailable style. Two previews render each badge inside the app
 * theme.
 */
package com.cysanex.fid.android.design.components.compose.productcards.xs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.label.labelSmall
import com.cysanex.fid.android.design.components.compose.label.labelSmallUnavailable
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.offer.PromoType

@Composable
fun LabelXsComponent(
    type: PromoType?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // A null type falls through to the empty else branch, so a caller may pass a missing promotion
    // and get no label at all.
    when (type) {
        PromoType.PF, PromoType.PROMO, PromoType.RI -> {
            if (enabled) {
                labelSmall(
                    color = colorResource(R.color.ds_red_1),
                    textColor = Color.White,
                    imageTint = Color.White,
                    imageRes = R.drawable.ds_ic_promotion_percentage,
                    text = stringResource(R.string.product_card_promo),
                    modifier = modifier,
                )
            } else {
                // The disabled promotional badge keeps its icon and text but passes no colors, so
                // its look is left to labelSmallUnavailable.
                labelSmallUnavailable(
                    imageRes = R.drawable.ds_ic_promotion_percentage,
                    text = stringResource(R.string.product_card_promo),
                    modifier = modifier,
                )
            }
        }

        // The loyalty badge ignores enabled, so it looks the same whether or not the product is
        // available.
        PromoType.RD -> {
            labelSmall(
                color = colorResource(R.color.ds_blue_light),
                textColor = colorResource(R.color.ds_primary_dark),
                imageTint = colorResource(R.color.ds_primary_dark),
                imageRes = R.drawable.ds_ic_diagonal_card_fid,
                text = stringResource(R.string.product_card_loyalty),
                modifier = modifier,
            )
        }

        else -> {
        }
    }
}

@Preview
@Composable
private fun LabelXsComponentPreviewWithPromo() {
    // Previews are wrapped in oneAppTheme so the labels render with the app's theme.
    oneAppTheme {
        LabelXsComponent(
            type = PromoType.PROMO,
            enabled = true,
        )
    }
}

@Preview
@Composable
private fun LabelXsComponentPreviewWithRD() {
    oneAppTheme {
        LabelXsComponent(
            type = PromoType.RD,
            enabled = true,
        )
    }
}
