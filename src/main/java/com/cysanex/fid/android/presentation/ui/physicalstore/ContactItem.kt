/*
 * Renders the contact block for a StoreReady store. The address text and map URI are derived from
 * the store, and the phone is passed on unchanged. Itinerary and phone taps become actions tagged
 * with the store's id.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.presentation.ui.physicalstore.component.PhysicalStoreContactComponent
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.info.PhysicalStoreInfoAction
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.info.StoreState

private class ContactItem(
    private val storeState: StoreState.StoreReady,
    private val actioner: (PhysicalStoreInfoAction) -> Unit
) {
    @Composable
    fun Content() {
        // The click handlers are rebuilt on each composition and capture the current storeState,
        // so after recomposition with another store they send that store's id.
        PhysicalStoreContactComponent(
            modifier = androidx.compose.ui.Modifier.padding(vertical = 16.dp),
            address = getAddressText(storeState.store),
            mapUri = getMapUri(storeState.store),
            phone = storeState.store.phone,
            onGoItineraryClick = OnItineraryClick(actioner, storeState),
            onPhoneClick = OnPhoneClick(actioner, storeState)
        )
    }
}
