package com.cysanex.fid.android.presentation.ui.bloc.loyalty

/**
 * The stickers (vignettes) operation of the loyalty screen: its title, page and picture once the
 * CMS gives one, unavailable otherwise.
 */
sealed interface StickersInfoState {
    data object Loading : StickersInfoState
    data object Unavailable : StickersInfoState

    data class StickersInfo(
        val stickersTitle: String,
        val stickersUrl: String,
        val stickersImageUrl: String,
    ) : StickersInfoState
}
