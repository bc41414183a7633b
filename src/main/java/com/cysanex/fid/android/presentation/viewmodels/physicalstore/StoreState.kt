/*
 * Closed set of store states where only Ready carries data, the Store itself.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore

import com.cysanex.fid.android.domain.models.service.models.Store

sealed interface StoreState {
    object Loading : StoreState
    data class Ready(val store: Store) : StoreState
    object Error : StoreState
}
