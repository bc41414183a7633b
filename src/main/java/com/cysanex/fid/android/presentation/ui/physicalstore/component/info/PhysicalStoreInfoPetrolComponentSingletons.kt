/*
 * Stores two fixed composable lambdas: one draws a single fuel price row from a PetrolCode value,
 * a price text and a label, and the other draws the price source line.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component.info

import androidx.compose.runtime.Composable

object PhysicalStoreInfoPetrolComponentSingletons {
    internal val petrolItemComponent: @Composable () -> Unit = {
        PhysicalStoreInfoPetrolItemComponent(
            petrolCode = PetrolCode.SP98.value,
            petrolPrice = "2.145€/L",
            petrolLabel = "Gazole",
        )
    }
    internal val petrolSourceComponent: @Composable () -> Unit = {
        PhysicalStoreInfoPetrolSourceComponent(
            sourceName = "27/01/2022 à 17:00",
        )
    }
}
