package com.cysanex.fid.android.presentation.ui.physicalstore

import com.cysanex.fid.android.presentation.viewmodels.physicalstore.info.PhysicalStoreInfoAction
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.info.StoreState

/**
 * Reads store.id from the captured StoreReady when invoked, so the action carries this store's
 * id.
 */
private class OnItineraryClick(
    private val actioner: (PhysicalStoreInfoAction) -> Unit,
    private val storeState: StoreState.StoreReady
) : Function0<Unit> {
    override fun invoke() {
        actioner(PhysicalStoreInfoAction.OnItineraryClicked(storeState.store.id))
    }
}
