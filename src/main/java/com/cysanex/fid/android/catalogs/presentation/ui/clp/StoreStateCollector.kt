/*
 * Passes each service selection to the model, then mirrors its store and service into the
 * selected-store state.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class StoreStateCollector(private val model: CatalogsViewModel) : FlowCollector<ServiceSelection?> {
    override suspend fun emit(selection: ServiceSelection?) {
        model.onServiceSelection(selection)

        // Runs after onServiceSelection; a null selection clears both store and storeService,
        // while copy keeps the state's other fields.
        model.selectedStoreState.update { current ->
            current.copy(
                store = selection?.storeValue,
                storeService = selection?.storeServiceValue
            )
        }
    }
}
