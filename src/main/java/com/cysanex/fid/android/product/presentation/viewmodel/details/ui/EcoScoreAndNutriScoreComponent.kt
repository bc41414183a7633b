/*
 * Lays out a product's nutri-score and eco-score badges in one full-width, vertically centred row,
 * with the nutri-score at the start and the eco-score at the end, and passes the nutri-score click
 * callback through unchanged.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.domain.models.offer.ProductEcoScore
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore

@Composable
fun EcoScoreAndNutriScoreComponent(
    modifier: Modifier = Modifier,
    ecoScore: ProductEcoScore?,
    nutriScore: ProductNutriScore?,
    onNutriScoreClicked: () -> Unit = { }
) {
    // When both scores are null nothing is emitted, so no empty row takes space. When only one is
    // null, the row still renders.
    if (ecoScore == null && nutriScore == null) return

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {

        nutriScore?.let {
            NutriscoreComponent(
                nutriScore = it,
                onNutriScoreClicked = onNutriScoreClicked
            )
        }

        // The weighted spacer takes all leftover width, so the eco-score stays at the right edge
        // even when the nutri-score is absent.
        Spacer(modifier = Modifier.weight(1f))

        ecoScore?.let {
            EcoScoreComponent(
                ecoScore = it
            )
        }
    }
}
