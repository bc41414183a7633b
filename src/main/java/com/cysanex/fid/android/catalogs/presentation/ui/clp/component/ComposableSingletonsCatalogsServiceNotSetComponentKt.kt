/*
 * Holds two composable lambdas that draw the store-not-set and drive-not-set components with no
 * arguments.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCatalogsServiceNotSetComponentKt {

    val storeNotSet: @Composable () -> Unit = {
        CatalogsStoreNotSetComponent()
    }

    val driveNotSet: @Composable () -> Unit = {
        CatalogsDriveNotSetComponent()
    }
}
