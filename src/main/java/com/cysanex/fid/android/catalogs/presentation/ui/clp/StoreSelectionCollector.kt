/*
 * Forwards each nullable store emission unchanged to the view model's onStoreSelection, so null
 * selections reach it too.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import com.cysanex.fid.android.domain.models.service.models.Store
import kotlinx.coroutines.flow.FlowCollector

class StoreSelectionCollector(private val model: CatalogsViewModel) : FlowCollector<Store?> {
    override suspend fun emit(store: Store?) {
        model.onStoreSelection(store)
    }
}
