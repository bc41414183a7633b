/*
 * Draws placeholder shimmer shapes shaped like a product card while product data loads, plus a
 * themed screen scaffold for that loading state. The card is one row of three parts: a rounded
 * thumbnail square, a column of text-line bars, and a right column holding two square action
 * placeholders. Most bar sizes are fixed, but four bar heights are random and remembered, so each
 * card looks slightly different while staying stable across recompositions. Two previews render
 * both composables inside the app theme.
 */
package com.cysanex.fid.android.design.components.compose.productcards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.toShimmerShape
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.toShimmerShapeDefaultWidth
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import kotlin.random.Random

/**
 * L'objectif de ce fichier est d'afficher un shimmer de chargement en font de la liste de produits
 */

// region Loading
//region preview
@DevicePreviews
@Composable
private fun LoadingPreview() {
    oneAppThemeM3 {
        ProductCardSLoadingComponent()
    }
}

@DevicePreviews
@Composable
private fun LoadingScreenPreview() {
    oneAppThemeM3 {
        ProductCardSLoadingScreenComponent()
    }
}
//endregion

@Composable
fun ProductCardSLoadingComponent(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Fixed 60dp square with 8dp corners, standing in for the product image.
        Spacer(
            modifier = Modifier
                .size(60.dp)
                .dsShimmer(
                    true, shape = RoundedCornerShape(8.dp)
                )
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            Spacer(
                modifier = Modifier.toShimmerShapeDefaultWidth(height = 190.dp)
            )

            // The random value is drawn once per repeat position. Because of remember,
            // recomposition keeps the same height instead of making the bars jump.
            repeat(4) {
                val height = remember {
                    // The upper bound is exclusive, so heights run from 50dp to 189dp.
                    Random.nextInt(50, 190).dp
                }
                Spacer(
                    modifier = Modifier.toShimmerShapeDefaultWidth(height = height)
                )
            }
            // This spacer has no size of its own, so it is only 8dp tall from its padding, on top
            // of the column's 8dp gaps on both sides.
            Spacer(
                modifier = Modifier.padding(bottom = 8.dp)
            )
            Spacer(
                modifier = Modifier.toShimmerShape(height = 20.dp, width = 80.dp)
            )
        }
        // The weight gives this column all width left after the thumbnail, the middle column and
        // the 16dp gaps, and its two squares are centred in that space.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 10dp padding above and below makes a 20dp empty gap that pushes the squares
            // down.
            Spacer(modifier = Modifier.padding(vertical = 10.dp))
            val spacerSize = 40.dp
            Spacer(
                modifier = Modifier.toShimmerShape(height = spacerSize, width = spacerSize)
            )
            Spacer(
                modifier = Modifier.toShimmerShape(height = spacerSize, width = spacerSize)

            )
        }
    }
}

@Composable
fun ProductCardSLoadingScreenComponent(
    modifier: Modifier = Modifier, topBar: @Composable () -> Unit = {}, bottomBar: @Composable () -> Unit = {},
) {
    // The caller's bars are passed through, and both default to empty composables.
    Scaffold(
        modifier = modifier.background(ColorPalette.color62),
        topBar = { topBar() },
        bottomBar = { bottomBar() },
        content = { paddingValues ->
        }
    )
}
// endregion
