/*
 * Shows a Nutri-Score badge for a product grade: the grade picks a drawable, which is drawn at a
 * set height and centred in a column, with an optional caption underneath. A preview renders
 * several grades side by side.
 */
package com.cysanex.fid.android.design.components.compose.nutriscore

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore

/**
 * The modifier styles the outer column, while imageHeight (48.dp by default) sizes only the badge
 * image.
 */
@Composable
fun NutriScoreComponent(
    modifier: Modifier = Modifier,
    imageHeight: Dp = 48.dp,
    nutriScore: ProductNutriScore,
    showText: Boolean = false,
) {
    // This when has no else branch, so it must cover every ProductNutriScore value to compile.
    val drawable =
        when (nutriScore) {
            ProductNutriScore.A -> R.drawable.ds_pa_nutriscorea
            ProductNutriScore.B -> R.drawable.ds_pa_nutriscoreb
            ProductNutriScore.C -> R.drawable.ds_pa_nutriscorec
            ProductNutriScore.D -> R.drawable.ds_pa_nutriscored
            ProductNutriScore.E -> R.drawable.ds_pa_nutriscoree
            // N and O both use the generic unknown icon.
            ProductNutriScore.N, ProductNutriScore.O -> R.drawable.ic_nutri_score_unknown
        }

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painterResource(drawable),
            contentDescription = "${stringResource(R.string.nutriscore)} ${nutriScore.value}",
            modifier = Modifier.height(imageHeight),
        )
        // The caption shows only the localized label, not the grade.
        if (showText) {
            Text(
                stringResource(R.string.nutriscore),
                color = ColorPalette.color17,
                style = Typography.bodySmall,
            )
        }
    }
}

@DevicePreviews
@Composable
private fun NutriScoreComponentAPreview() {
    // One row shows grades A, C and E, and only C has its caption turned on.
    RowPreview {
        NutriScoreComponent(nutriScore = ProductNutriScore.A)

        NutriScoreComponent(nutriScore = ProductNutriScore.C, showText = true)

        NutriScoreComponent(nutriScore = ProductNutriScore.E)
    }
}
