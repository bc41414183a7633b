package com.cysanex.fid.android.presentation.ui.physicalstore

import com.cysanex.fid.android.presentation.viewmodels.physicalstore.info.PhysicalStoreInfoAction
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.info.StoreState

/**
 * Takes the tapped number from the contact component and pairs it with this store's id.
 */
private class OnPhoneClick(
    private val actioner: (PhysicalStoreInfoAction) -> Unit,
    private val storeState: StoreState.StoreReady
) : (String) -> Unit {
    override fun invoke(phoneNumber: String) {
        actioner(PhysicalStoreInfoAction.OnPhoneClicked(storeState.store.id, phoneNumber))
    }

}
