/*
 * Maps a ProductEcoScore grade to its badge drawable and shows that image above a fixed caption in
 * a horizontally centred column. The grade reaches the user only through the image and its content
 * description; the caption text is the same for every grade. Three previews render grades A, C and
 * E without a theme wrapper.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.foundation.Image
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
import res.R

@Composable
fun EcoScoreComponent(
    modifier: Modifier = Modifier,
    imageHeight: Dp = 32.dp,
    imageWidth: Dp = 32.dp,
    ecoScore: ProductEcoScore,
) {
    // The when is used as a value with no else branch, so it must cover every ProductEcoScore
    // case; a new case will not compile until a drawable is mapped here.
    val resource = when (ecoScore) {
        ProductEcoScore.A -> R.drawable.ds_pa_ecoscore_a_raw
        ProductEcoScore.B -> R.drawable.ds_pa_ecoscore_b_raw
        ProductEcoScore.C -> R.drawable.ds_pa_ecoscore_c_raw
        ProductEcoScore.D -> R.drawable.ds_pa_ecoscore_d_raw
        ProductEcoScore.E -> R.drawable.ds_pa_ecoscore_e_raw
    }

    // The caller's modifier goes on the Column, not the image; the image size comes only from
    // imageWidth and imageHeight, each 32.dp by default.
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The description joins the caption string, a space and ecoScore.label, so screen readers
        // hear the grade that the visible caption below leaves out.
        Image(
            painter = painterResource(resource),
            contentDescription = stringResource(R.string.ecoscore) + " " + ecoScore.label,
            modifier = Modifier
                .width(imageWidth)
                .height(imageHeight),
        )
        Text(
            text = stringResource(R.string.ecoscore),
            color = ColorPalette.color17,
            style = bodySmall
        )
    }
}

/**
 * Each preview passes only a grade, so it shows the default 32.dp by 32.dp image.
 */
@Composable
@Preview(showBackground = true)
private fun EcoScoreComponentAPreview() {
    EcoScoreComponent(ecoScore = ProductEcoScore.A)
}

@Composable
@Preview(showBackground = true)
private fun EcoScoreComponentCPreview() {
    EcoScoreComponent(ecoScore = ProductEcoScore.C)
}

@Composable
@Preview(showBackground = true)
private fun EcoScoreComponentEPreview() {
    EcoScoreComponent(ecoScore = ProductEcoScore.E)
}
