/*
 * Store section states. Only StoreReady carries a Store; the other two states hold no data.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore.info

import com.cysanex.fid.android.domain.models.service.models.Store

sealed interface StoreState {
    data class StoreReady(val store: Store) : StoreState
    object StoreLoading : StoreState
    object StoreUnavailable : StoreState
}
