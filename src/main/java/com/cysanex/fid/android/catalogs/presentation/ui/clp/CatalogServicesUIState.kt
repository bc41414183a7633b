/*
 * Models the store-services section as loading, as having no service, or as holding a store
 * service with an optional contextualization and a main-service flag.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import app.catalog.CatalogStoreService
import com.cysanex.fid.android.shared.core.contextualization.domain.model.Contextualization

sealed interface CatalogServicesUIState {
    object LoadingState : CatalogServicesUIState

    /**
     * By default there is no contextualization and the service is not the main one.
     */
    data class WithServiceUIState(
        val storeService: CatalogStoreService,
        val contextualization: Contextualization? = null,
        val isStoreMainService: Boolean = false,
    ) : CatalogServicesUIState

    object NoServiceState : CatalogServicesUIState
}
