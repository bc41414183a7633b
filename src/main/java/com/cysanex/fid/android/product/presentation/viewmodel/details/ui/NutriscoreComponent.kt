/*
 * Renders a product's Nutri-Score grade as a tappable image with a localized caption centred
 * underneath. The grade picks one drawable, and the same localized string serves as the caption
 * and as the start of the image's accessibility description. The caller's modifier sizes and
 * places the whole column, while the image keeps its own fixed width and height.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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

import com.cysanex.fid.android.R as AppR

import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.bodySmall
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore

@Composable
fun NutriscoreComponent(
    modifier: Modifier = Modifier,
    imageHeight: Dp = 48.dp,
    imageWidth: Dp = 92.dp,
    nutriScore: ProductNutriScore,
    onNutriScoreClicked: () -> Unit = {}
) {

    // The when has no else branch, so it compiles only while A to E cover every ProductNutriScore
    // value; a new grade needs its own drawable branch here.
    val imageResource: Int =
        when (nutriScore) {
            ProductNutriScore.A -> AppR.drawable.ds_pa_nutriscorea
            ProductNutriScore.B -> AppR.drawable.ds_pa_nutriscoreb
            ProductNutriScore.C -> AppR.drawable.ds_pa_nutriscorec
            ProductNutriScore.D -> AppR.drawable.ds_pa_nutriscored
            ProductNutriScore.E -> AppR.drawable.ds_pa_nutriscoree
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the image is clickable, so a tap on the caption does nothing; for grade B the
        // description is the localized title, a space, then ProductNutriScore.B's label.
        Image(
            painter = painterResource(imageResource),
            contentDescription = "${stringResource(AppR.string.nutriscore)} ${nutriScore.label}",
            modifier = Modifier
                .width(imageWidth)
                .height(imageHeight)
                .clickable { onNutriScoreClicked() }
        )

        // Same string resource as the description prefix, so renaming it changes both the visible
        // caption and what screen readers announce.
        Text(
            stringResource(AppR.string.nutriscore),
            color = ColorPalette.color17,
            style = bodySmall
        )
    }
}


/**
 * Previews use the default 92 by 48 dp image size and a no-op click handler.
 */
@Composable
@Preview(showBackground = true)
fun NutriscoreComponentAPreview() {
    NutriscoreComponent(nutriScore = ProductNutriScore.A)
}

@Composable
@Preview(showBackground = true)
fun NutriscoreComponentCPreview() {
    NutriscoreComponent(nutriScore = ProductNutriScore.C)
}

@Composable
@Preview(showBackground = true)
fun NutriscoreComponentEPreview() {
    NutriscoreComponent(nutriScore = ProductNutriScore.E)
}
