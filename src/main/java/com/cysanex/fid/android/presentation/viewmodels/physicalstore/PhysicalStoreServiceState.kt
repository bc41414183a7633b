/*
 * Describes a store service as one of three states: Steady and Loading carry no data, and only
 * Ready holds a Store.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore

import com.cysanex.fid.android.domain.models.service.models.Store

sealed interface PhysicalStoreServiceState {
    data object Steady : PhysicalStoreServiceState
    data object Loading : PhysicalStoreServiceState
    data class Ready(val store: Store) : PhysicalStoreServiceState
}
