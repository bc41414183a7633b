/*
 * Draws a basket promotion badge from a label and an optional promo type, and may add a clickable
 * link below it for mixed baskets. The promo type picks the badge styling; any other type, or
 * null, draws no badge. The link shows whenever isMixed is true, including when no badge was
 * drawn. The two previews call the component with sample labels for PROMO and RD.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s.basket

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.domain.models.offer.PromoType
import preview.ComponentPreview

/**
 * Emits its elements straight into the caller's layout, so the Spacer and link are placed by
 * whatever Row or Column contains this call.
 */
@Composable
fun BasketLabelComponent(
    label: String,
    promoType: PromoType? = null,
    modifier: Modifier = Modifier,
    isMixed: Boolean = false,
    onClick: () -> Unit = {}
) {
    // A blank label, such as "" or "  ", draws nothing at all, so the mixed link is skipped too.
    if (label.isBlank()) return
    when (promoType) {
        // These four types share one badge that uses color9 with white text, wrapped in a Column
        // that takes the caller's modifier.
        PromoType.PROMO, PromoType.RI,
        PromoType.PF, PromoType.TA -> {
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(
                    text = label,
                    modifier = Modifier
                        .background(ColorPalette.color9, RoundedCornerShape(4.dp))
                        .padding(4.dp),
                    color = Color.White,
                    style = CarrefourTypography.textStyle(CarrefourTypography.labelFont())
                )
            }
        }

        // The RD badge is a bare Text with its own colors and never applies the caller's modifier.
        PromoType.RD ->
            Text(
                text = label,
                modifier = Modifier
                    .background(ColorPalette.color45, RoundedCornerShape(4.dp))
                    .padding(4.dp),
                color = ColorPalette.color3,
                style = CarrefourTypography.textStyle(CarrefourTypography.labelFont())
            )

        else -> Unit
    }
    // The link color follows the promo type: rdLinkColor for RD, otherwise color9, matching the
    // badge above.
    if (isMixed) {
        Spacer(Modifier.size(4.dp))
        // Clicks on this text call onClick, whose default does nothing; a long string is cut to
        // one line with an ellipsis.
        Text(
            modifier = Modifier.clickable { onClick() },
            text = stringResource(R.string.basket_mixing_show_selection),
            color = if (promoType == PromoType.RD) ColorPalette.rdLinkColor else ColorPalette.color9,
            fontSize = Dimension2.linkTextSize,
            fontWeight = FontWeight.Bold,
            fontFamily = CarrefourTypography.getFontFamily(),
            textDecoration = TextDecoration.Underline,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@ComponentPreview
@Composable
private fun LabelSComponentPreviewWithPromo() {
    RowPreview {
        BasketLabelComponent(
            label = "Promo 1 + 1",
            promoType = PromoType.PROMO
        )
    }
}

/**
 * Passes label and promo type by position, which matches the first two parameters.
 */
@ComponentPreview
@Composable
private fun LabelSComponentPreviewWithRD() {
    RowPreview {
        BasketLabelComponent(
            "RD", PromoType.RD
        )
    }
}
