package com.cysanex.fid.android.presentation.ui.physicalstore

import app.catalog2.CatalogItem
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent

/**
 * Wraps the clicked CatalogItem in OnCatalogItemClicked and forwards it to actioner.
 */
class CatalogItemClickHandler(
    private val actioner: (PhysicalStoreEvent) -> Unit
) : (CatalogItem) -> Unit {
    override fun invoke(item: CatalogItem) =
        actioner(PhysicalStoreEvent.CatalogEvent.OnCatalogItemClicked(catalogItem = item))
}
