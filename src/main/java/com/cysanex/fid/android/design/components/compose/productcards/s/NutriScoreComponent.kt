/*
 * Shows a Nutri-Score badge image for a product score, centred in a box. The box's own size comes
 * from the caller's modifier, while the image is fixed to the size parameter, 48 dp by default.
 * Scores A to E each map to their own drawable, and N and O share an unknown-score icon. When
 * disabled, the image is desaturated to grayscale. Its content description joins a localised label
 * with the score's value.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore

@Composable
fun NutriScoreComponent(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: Dp = 48.dp,
    nutriScore: ProductNutriScore,
) {
    // Disabled scores are drawn in grayscale
    val colorFilter = if (!enabled) {
        // A saturation of 0 reduces every pixel to its luminance, giving gray, while the null
        // branch leaves the image's colours untouched.
        ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
    } else {
        null
    }
    // Used as an expression with no else branch, this when must cover every ProductNutriScore
    // value, so any new value has to be given a drawable here before the code compiles.
    val nutriScoreDrawable = when (nutriScore) {
        ProductNutriScore.A -> R.drawable.ds_pa_new_nutriscorea
        ProductNutriScore.B -> R.drawable.ds_pa_new_nutriscoreb
        ProductNutriScore.C -> R.drawable.ds_pa_new_nutriscorec
        ProductNutriScore.D -> R.drawable.ds_pa_new_nutriscored
        ProductNutriScore.E -> R.drawable.ds_pa_new_nutriscoree
        ProductNutriScore.N -> R.drawable.ic_nutri_score_unknown
        ProductNutriScore.O -> R.drawable.ic_nutri_score_unknown
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Image(
            modifier = Modifier.size(size),
            painter = painterResource(id = nutriScoreDrawable),
            contentDescription = stringResource(id = R.string.nutriscore) + " " + nutriScore.value,
            colorFilter = colorFilter,
        )
    }
}

@DevicePreviews
@Composable
private fun NewNutriScoreComponentAPreview() =
    RowPreview {
        NutriScoreComponent(
            nutriScore = ProductNutriScore.A,
        )
    }
