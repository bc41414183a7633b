/*
 * Renders the name, city and opening-times block for a store in the StoreReady state. A tap on the
 * openings is routed through the given PhysicalStoreInfoAction callback. Content must run inside a
 * composable context.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.presentation.ui.physicalstore.component.PhysicalStoreInfoOpeningsComponent
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.info.PhysicalStoreInfoAction
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.info.StoreState
import com.cysanex.fid.android.shared.extension.buildOpeningInfo

private class StoreReadyItem(
    private val storeState: StoreState.StoreReady,
    private val actioner: (PhysicalStoreInfoAction) -> Unit
) {
    @Composable
    fun Content() {
        PhysicalStoreInfoOpeningsComponent(
            storeName = storeState.store.name,
            storeCity = storeState.store.city,
            openingTimes = storeState.store.buildOpeningInfo(),
            onOpeningsClick = {
                actioner(PhysicalStoreInfoAction.OnRetryClicked)
            }
        )
    }
}
