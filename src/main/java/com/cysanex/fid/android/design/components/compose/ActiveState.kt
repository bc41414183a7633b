package com.cysanex.fid.android.design.components.compose

import java.util.Date

/** Activation state of a service card: not chosen, loading, active with its address and date, or failed. */
sealed interface ActiveState {
    data object Steady : ActiveState

    data object Loading : ActiveState

    data class ActiveData(val subTitle: String, val date: Date?) : ActiveState

    data object Error : ActiveState
}
