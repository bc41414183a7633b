/*
 * Holds one composable lambda that renders CatalogsProductDetailsErrorScreen with no arguments. It
 * is built once with a fixed key and with tracked set to false.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$CatalogsProductDetailsErrorScreenKt` {
    val errorScreen = composableLambdaInstance(
        key = -1260349152,
        tracked = false
    ) @Composable {
        CatalogsProductDetailsErrorScreen()
    }
}
