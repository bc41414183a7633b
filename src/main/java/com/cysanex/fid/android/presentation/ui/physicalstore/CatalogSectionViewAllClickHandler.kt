/*
 * Sends the fixed OnCatalogViewAllClicked catalog event to actioner each time the no-argument
 * handler is invoked; nothing else is read.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent

class CatalogSectionViewAllClickHandler(
    private val actioner: (PhysicalStoreEvent) -> Unit
) : () -> Unit {
    override fun invoke() =
        actioner(PhysicalStoreEvent.CatalogEvent.OnCatalogViewAllClicked)
}
