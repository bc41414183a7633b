/*
 * Draws a product's eco-score as a fixed-size image above a caption, inside a centered column. The
 * score chooses both the image resource and the accessibility description, while the caption text
 * is the same for every score. Three previews render grades A, C and E.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.bodySmall
import com.cysanex.fid.android.domain.models.offer.ProductEcoScore

@Composable
fun EcoScoreComponent(
    modifier: Modifier = Modifier,
    imageHeight: Dp = 32.dp,
    imageWidth: Dp = 32.dp,
    ecoScore: ProductEcoScore,
) {
    // This is an expression with no else branch, so the compiler requires these five cases to
    // cover every ProductEcoScore. A new grade will not build until it gets a resource here.
    val ecoScoreRaw: Int = when (ecoScore) {
        ProductEcoScore.A -> com.cysanex.fid.android.R.string.ds_pa_ecoscore_a_raw
        ProductEcoScore.B -> com.cysanex.fid.android.R.string.ds_pa_ecoscore_b_raw
        ProductEcoScore.C -> com.cysanex.fid.android.R.string.ds_pa_ecoscore_c_raw
        ProductEcoScore.D -> com.cysanex.fid.android.R.string.ds_pa_ecoscore_d_raw
        ProductEcoScore.E -> com.cysanex.fid.android.R.string.ds_pa_ecoscore_e_raw
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The image is sized by imageWidth and imageHeight, which are both 32.dp unless the caller
        // overrides them. Its content description formats ecoscore_accessibility with the score's
        // label.
        Image(
            painter = painterResource(ecoScoreRaw),
            contentDescription = stringResource(
                com.cysanex.fid.android.R.string.ecoscore_accessibility,
                ecoScore.label
            ),
            modifier = Modifier
                .width(imageWidth)
                .height(imageHeight)
        )
        // The caption does not change with the score, so only the image tells the grades apart.
        Text(
            text = stringResource(com.cysanex.fid.android.R.string.ecoscore),
            color = ColorPalette.getColor17(),
            style = bodySmall,
        )
    }

}
/**
 * Each preview passes only the required score, so it shows the default 32.dp size.
 */
@Preview(showBackground = true)
@Composable
private fun EcoScoreComponentAPreview() {
    EcoScoreComponent(ecoScore = ProductEcoScore.A)
}

@Preview(showBackground = true)
@Composable
private fun EcoScoreComponentCPreview() {
    EcoScoreComponent(ecoScore = ProductEcoScore.C)
}

@Preview(showBackground = true)
@Composable
private fun EcoScoreComponentEPreview() {
    EcoScoreComponent(ecoScore = ProductEcoScore.E)
}
