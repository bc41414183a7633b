package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.component

import androidx.compose.runtime.Composable

// Shared composable lambda instance used by CatalogsBookletsLoadingComponent.
object `ComposableSingletons$CatalogsBookletsLoadingComponentKt` {

    /**
     * Held as one shared instance so every caller reuses the same lambda.
     */
    val lambda1: @Composable () -> Unit = {
        CatalogsBookletsLoadingComponent()
    }
}
