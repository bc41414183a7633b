/*
 * Renders one padded service row in a lazy list. It hands the service's store name, the drive flag
 * and an edit callback to CatalogsServiceSetComponent.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.catalog.CatalogStoreService

class StoreAndCatalogsServiceItem(
    private val service: CatalogStoreService,
    private val isFromDrive: Boolean,
    private val onEditServiceClicked: () -> Unit
) {
    private var modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp)
    /**
     * Evaluated once when the item is built, not on each composition.
     */
    private var serviceName = service.store.name

    @Composable
    fun invoke(item: LazyItemScope) {
        CatalogsServiceSetComponent(modifier, serviceName, isFromDrive, { onEditServiceClicked() })
    }

}
