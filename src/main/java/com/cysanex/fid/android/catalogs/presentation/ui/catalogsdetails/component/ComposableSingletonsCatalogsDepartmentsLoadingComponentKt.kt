/*
 * Keeps one composable lambda as an object property, so the same instance is reused on each call.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared composable lambda instance used by CatalogsDepartmentsLoadingComponent.
object `ComposableSingletons$CatalogsDepartmentsLoadingComponentKt` {

    /**
     * Shows the departments loading layout inset by 16 dp on every side.
     */
    val lambda1: @Composable () -> Unit = {
        CatalogsDepartmentsLoadingComponent(
            Modifier.padding(16.dp)
        )
    }
}
