/*
 * Renders the lucky-game ad banner as one lazy-list entry, taking luckyGameAdBannerState from the
 * header state read through getHeaderState and passing the caller's click callback, which receives
 * an ad id and a banner title, straight through.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import ui.ViewBindingInflater
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cysanex.fid.android.presentation.viewmodels.home.OneAdState

internal class LuckyCartGameBannerItem(
    private val onLuckyBannerClick: (adId: String, bannerTitle: String) -> Unit,
    private val oeAdStateDelegate: State<OneAdState>
) : ViewBindingInflater {
    @Composable
    override fun invoke(item: LazyItemScope) {
        LuckyCartGameBanner(
            getHeaderState(stateData = oeAdStateDelegate).luckyGameAdBannerState,
            onLuckyBannerClick
        )
    }

}
