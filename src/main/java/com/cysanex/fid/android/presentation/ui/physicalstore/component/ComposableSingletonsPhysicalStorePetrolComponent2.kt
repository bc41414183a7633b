/*
 * Holds one composable lambda that draws physicalStorePetrolPrice with a fixed fuel name and price
 * text. The code it passes comes from PetrolCode.SP98's value.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsPhysicalStorePetrolComponent2 {
    val `lambda-2` =
        composableLambdaInstance(811076951, false, @Composable {
            physicalStorePetrolPrice(
                name = "Gazole",
                petrolCode = PetrolCode.SP98.value,
                price = "2.145€/L",
            )
        })
}
