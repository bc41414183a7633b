/*
 * Models three user actions as a sealed set of events, so a when over them can be exhaustive; only
 * OnKeepStoreClicked carries data, the store being kept.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.dallabex

import com.cysanex.fid.android.shared.util.DallaBexStoreInfo

sealed interface ValidationStoreEvent {
    object OnCloseClicked : ValidationStoreEvent
    object OnBackClicked : ValidationStoreEvent
    data class OnKeepStoreClicked(val store: DallaBexStoreInfo) : ValidationStoreEvent
}
