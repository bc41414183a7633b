/*
 * Builds the header of a product detail screen, where a Box stacks the product's image gallery, a
 * freshness badge and a highlight overlay, each drawn over the ones before it. The badge reads the
 * offer's freshness value, and the highlight gets both product and offer. A preview renders the
 * header inside the app's Material 3 theme.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R as AppR

import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.ProductPdp

import u0.k

@Preview(showBackground = true)
@Composable
private fun CatalogAlHeaderComponentPreview() {
    oneAppThemeM3 {
        headerPreview()
    }
}

@Composable
fun FreshnessComponent(modifier: Modifier = Modifier, freshnessGaranteed: String? = null) {
    // Returning early emits nothing, so no empty bordered badge appears when the offer has no
    // freshness value.
    if (freshnessGaranteed == null) return
    // The border comes before the padding, so the frame encloses the 4dp inset and the 48dp-wide
    // text, 56dp across in total.
    Text(
        text = stringResource(AppR.string.product_day_plus, freshnessGaranteed),
        modifier = modifier
            .border(BorderStroke(1.dp, ColorPalette.color3), k())
            .padding(4.dp)
            .width(48.dp),
        textAlign = TextAlign.Center
    )
}

@Composable
fun ProductAlHeaderComponent(
    modifier: Modifier = Modifier, product: ProductPdp, offerDetail: Offer
) {
    Box(
        modifier = modifier, contentAlignment = Alignment.TopStart
    ) {
        // Declared first so it sits underneath the badge and highlight.
        ProductDetailsImageComponent(
            modifier = Modifier.fillMaxWidth(), images = product.pictures
        )

        FreshnessComponent(
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp)
                .align(Alignment.BottomCenter), offerDetail.freshnessGaranteed
        )

        // Aligned top-left, away from the badge at the bottom center.
        HighlightComponent(
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.TopStart),
            pdp = product,
            offer = offerDetail
        )
    }
}
