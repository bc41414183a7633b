/*
 * Sealed states for a stickers entry: loading, available with a title, link and image URL, or
 * unavailable.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

sealed interface StickersState {
    data object Loading : StickersState
    data class StickersInfo(
        val stickersTitle: String,
        val stickersUrl: String,
        val stickersImageUrl: String
    ) : StickersState
    data object Unavailable : StickersState
}
