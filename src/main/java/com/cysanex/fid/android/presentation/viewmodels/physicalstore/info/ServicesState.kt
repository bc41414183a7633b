/*
 * Services section states. ServicesReady can still hold an empty list, which stays a distinct case
 * from ServicesUnavailable.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore.info

import com.cysanex.fid.android.domain.models.service.models.StoreService

sealed interface ServicesState {
    data class ServicesReady(val services: List<StoreService>) : ServicesState
    object ServicesLoading : ServicesState
    object ServicesUnavailable : ServicesState
}
