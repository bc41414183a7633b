/*
 * Shows the Nutri-Score image for a ProductNutriScore, centered in a Box that takes the caller's
 * modifier. The image is drawn at imageHeight and turned grayscale when enabled is false. A
 * private device preview draws every enum value in a row.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore

@Composable
fun NewNutriScoreComponent(
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  imageHeight: Dp = 48.dp,
  nutriScore: ProductNutriScore,
) {
  // Disabled scores are rendered in grayscale
  val colorFilter = when (enabled) {
    true -> null
    // A saturation of 0f removes all color and leaves the luminance. The null filter used when
    // enabled keeps the drawable's own colors.
    false -> ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
  }
  val assetNutriA = R.drawable.ds_pa_new_nutriscorea
  val assetNutriB = R.drawable.ds_pa_new_nutriscoreb
  val assetNutriC = R.drawable.ds_pa_new_nutriscorec
  val assetNutriD = R.drawable.ds_pa_new_nutriscored
  val assetNutriE = R.drawable.ds_pa_new_nutriscoree
  // This when is exhaustive over ProductNutriScore, so any new score value will not compile until
  // an asset is mapped here. N and O share the unknown icon.
  val image = when (nutriScore) {
    ProductNutriScore.A -> assetNutriA
    ProductNutriScore.B -> assetNutriB
    ProductNutriScore.C -> assetNutriC
    ProductNutriScore.D -> assetNutriD
    ProductNutriScore.E -> assetNutriE
    ProductNutriScore.N -> R.drawable.ic_nutri_score_unknown
    ProductNutriScore.O -> R.drawable.ic_nutri_score_unknown
  }
  Box(
    modifier = modifier,
    contentAlignment = Alignment.Center,
  ) {
    // Only the image gets the height. The Box takes its size and padding from the caller's
    // modifier. The content description is the localized nutriscore string, a space, and the
    // score's value.
    Image(
      painter = painterResource(image),
      contentDescription = stringResource(R.string.nutriscore)+" "+nutriScore.value,
      modifier = Modifier.height(imageHeight),
      colorFilter = colorFilter
    )
  }
}

@Composable
@DevicePreviews
private fun NewNutriScoreComponentAPreview() {
  RowPreview {
    // values() walks the enum in its declared order. Each score is drawn twice, and both calls
    // pass enabled = true.
    for (score in ProductNutriScore.values()) {
      NewNutriScoreComponent(
        modifier = Modifier,
        enabled = true,
        imageHeight = 48.dp,
        nutriScore = score
      )
      NewNutriScoreComponent(
        modifier = Modifier,
        enabled = true,
        imageHeight = 48.dp,
        nutriScore = score
      )
    }
  }
}
