/*
 * Renders the banner carousel as one lazy-list row by reading the banner and user states and
 * passing their current values to ProductCarouselSection. A tap on a carousel item opens a game
 * web view through the view model, with false always passed as the second argument.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cysanex.fid.android.presentation.viewmodels.home.ArsenalBannersState
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.UserViewState

class ArsenalBannersItemContent(
    private val arsenalBannerState: State<ArsenalBannersState>,
    private val userState: State<UserViewState>,
    private val viewModel: HomePageViewModel
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Reading both State values during composition means a change to either one recomposes the
        // carousel.
        ProductCarouselSection(
            items = arsenalBannerState.value.value,
            offerType = userState.value.value,
            actionFollowedPage = {
                id, gameUrl, webViewTitle -> viewModel.openGameWebView(id, false, gameUrl, webViewTitle)
            }
        )
    }
}
