/*
 * Takes each emitted store, which may be null, and pushes it into the view model: the selected
 * store, a drive flag, the store id and the screen state. A non-null store gives a Ready store
 * state, and a null one gives Error. Either way, store content is loaded last.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore

import com.cysanex.fid.android.domain.models.service.models.DriveType
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.shared.util.FacilityServiceIdResolver
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import dallabex.DallaBexState

class InitPhysicalStoreCollector(private val viewModel: PhysicalStoreViewModel) : FlowCollector<Store?> {
    /**
     * Called for each emitted value; a null store gives a false drive flag and takes the error
     * branch below.
     */
    override suspend fun emit(value: Store?) {
        viewModel.setSelectedStore(value)

        // A drive is selected when one of the store's services matches a drive type
        viewModel.setDriveSelected(
            value?.services?.any { service ->
                DriveType.entries.map { it.id.toString() }.contains(service.id)
            } ?: false,
        )

        // With no store, the id update and the resolver are skipped and the run branch handles the
        // state.
        value?.let { store ->
            viewModel.updateStoreId(store.id)
            // The resolver is invoked only when the price checker is available; otherwise the info
            // is null and the state becomes DallaBexNotAvailable.
            val dallaBexStoreInfo = FacilityServiceIdResolver
                .takeIf { viewModel.isDallaBexAvailable() }?.invoke(store)

            viewModel.mutableState.update { state ->
                state.copy(
                    storeServiceState = StoreState.Ready(storeService = store),
                    dallaBexState = dallaBexStoreInfo?.let {
                        DallaBexState.DallaBexAvailable(dallaBexStoreInfo = dallaBexStoreInfo)
                    } ?: DallaBexState.DallaBexNotAvailable,
                )
            }
        } ?: run {
            // Without a store, the price checker state still follows availability but carries no
            // store info.
            viewModel.mutableState.update { state ->
                state.copy(
                    storeServiceState = StoreState.Error,
                    dallaBexState = if (viewModel.isDallaBexAvailable()) {
                        DallaBexState.DallaBexAvailable(dallaBexStoreInfo = null)
                    } else {
                        DallaBexState.DallaBexNotAvailable
                    },
                )
            }
        }

        // Runs after both branches and passes null when no store was emitted.
        viewModel.loadStoreContent(value?.id)
    }
}
