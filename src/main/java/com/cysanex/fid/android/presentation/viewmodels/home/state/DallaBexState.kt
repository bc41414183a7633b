/*
 * Two states for DallaBex store info: available or unavailable.
 */
package com.cysanex.fid.android.presentation.viewmodels.home.state

import com.cysanex.fid.android.scan.domain.model.DallaBexStoreInfo

sealed interface DallaBexState {
    /**
     * Available may still carry null store info.
     */
    data class Available(val dallaBexStoreInfo: DallaBexStoreInfo?) : DallaBexState
    data object Unavailable : DallaBexState
}
