/*
 * Holds shared composable lambdas as singletons: lambda2 draws a Material Surface whose content is
 * lambda1, which draws nothing.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object ComposableSingletonsCatalogDepartmentPlpStateFulKt {

    // Empty content shown inside the surface.
    val lambda1: @Composable () -> Unit = {}

    val lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }
}
