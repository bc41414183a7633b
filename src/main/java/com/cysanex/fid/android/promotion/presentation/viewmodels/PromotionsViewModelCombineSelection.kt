/*
 * Packs three inputs into one Triple so the next pipeline step receives a single value.
 */
package com.cysanex.fid.android.promotion.presentation.viewmodels

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store

/**
 * extract( Step ) from combine() for Promotion ViewModel usage
 */
internal class PromotionsViewModelCombineSelection {

    /**
     * Position matters here because the flat-map step reads first as the main-service flag.
     */
    suspend operator fun invoke(isStoreMainService: Boolean, selection: ServiceSelection, store: Store) = Triple(isStoreMainService, selection, store)
}
