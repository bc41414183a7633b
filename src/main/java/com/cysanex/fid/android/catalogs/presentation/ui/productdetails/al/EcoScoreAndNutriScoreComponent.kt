/*
 * Lays out an optional nutrition score and an optional eco score in one full-width, vertically
 * centered row, with the nutrition score and its label at the start and the eco score at the end.
 * Either score may be absent, and the row is left out only when both are.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import com.cysanex.fid.android.design.components.compose.nutriscore.NutriScoreComponent
import com.cysanex.fid.android.domain.models.offer.ProductEcoScore
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore

@Composable
@UiComposable
fun EcoScoreAndNutriScoreComponent(
    modifier: Modifier = Modifier,
    ecoScore: ProductEcoScore? = null,
    nutriScore: ProductNutriScore? = null,
) {
    if (ecoScore == null && nutriScore == null) return // hide the section

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        nutriScore?.let {
            NutriScoreComponent(nutriScore = it, showLabel = true)
        }
        // Taking all the leftover width keeps the eco score pinned to the right edge, even when no
        // nutrition score comes before it.
        Spacer(modifier = Modifier.weight(1f))
        ecoScore?.let { scoreButton ->
            EcoScoreComponent(ecoScore = scoreButton)
        }
    }
}
