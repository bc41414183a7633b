/*
 * Holds one composable lambda that draws physicalStorePetrolComponent with a fixed,
 * French-formatted date-and-time string as its subtitle.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ClassName")
object ComposableSingletonsPhysicalStorePetrolComponent1 {
    val `lambda-1` = composableLambdaInstance(1414973711, false, @Composable {
        physicalStorePetrolComponent(
            subtitle = "27/01/2022 à 17:00",
        )
    })
}
