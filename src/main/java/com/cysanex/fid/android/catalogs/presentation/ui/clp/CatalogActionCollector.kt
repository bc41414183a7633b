/*
 * On each store emission, asks the model for its catalog action and, on success with a webview
 * action, puts a webview overlay for its URL into the loading state.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import app.catalog2.OpenWebviewActionDomain
import app.catalog2.Success
import com.cysanex.fid.android.domain.models.service.models.Store
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CatalogActionCollector(private val model: CatalogsViewModel) : FlowCollector<Store?> {
    override suspend fun emit(store: Store?) {
        // The emitted store itself is unused, so each emission only retriggers the action lookup.
        model.catalogAction()
            .onSuccess { action ->
                if (action !is Success && action is OpenWebviewActionDomain) {
                    model.loadingState.update {
                        CatalogOverlayState.CatalogWebview(action.urlString)
                    }
                }
            }
    }
}
