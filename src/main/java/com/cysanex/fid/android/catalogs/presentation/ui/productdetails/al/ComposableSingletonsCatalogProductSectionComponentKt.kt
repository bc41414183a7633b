/*
 * Shares one composable lambda that renders CatalogProductSectionComponent with a sample
 * ingredient description that mixes uppercase words, commas and a '<' character.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsCatalogProductSectionComponentKt {

    val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        -1308113178,
        false
    ) @Composable {
        CatalogProductSectionComponent(
            description = "LAIT pasteurisé de vaches nourries sans ogm <0,9%, sel, ferments LACTIQUES, coagulant microbien. LAIT origine France"
        )
    } as @Composable () -> Unit
}
