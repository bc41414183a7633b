/*
 * DallaBex store info is either unavailable or available, and Available may still hold null.
 */
package dallabex

import com.cysanex.fid.android.shared.util.DallaBexStoreInfo

sealed interface DallaBexState {
    object DallaBexNotAvailable : DallaBexState
    data class Available(val dallaBexStoreInfo: DallaBexStoreInfo?) : DallaBexState
}
