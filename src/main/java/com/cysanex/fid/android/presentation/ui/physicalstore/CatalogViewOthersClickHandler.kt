/*
 * Each invocation forwards the single OnCatalogViewOthersClicked catalog event to actioner; the
 * handler holds no state besides that callback.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent

class CatalogViewOthersClickHandler(
    private val actioner: (PhysicalStoreEvent) -> Unit
) : () -> Unit {
    override fun invoke() =
        actioner(PhysicalStoreEvent.CatalogEvent.OnCatalogViewOthersClicked)
}
