package com.cysanex.fid.android.presentation.ui.physicalstore

import app.catalog2.CatalogsItem
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent

/**
 * Wraps the clicked CatalogsItem in OnCatalogItemClicked and forwards it to actioner.
 */
class CatalogItemClickHandler(
    private val actioner: (PhysicalStoreEvent) -> Unit
) : (CatalogsItem) -> Unit {
    override fun invoke(item: CatalogsItem) =
        actioner(PhysicalStoreEvent.CatalogEvent.OnCatalogItemClicked(item = item))
}
