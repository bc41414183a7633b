/*
 * Lazy list item showing an ActionButton labelled with the user's offerSubtitle; clicks go to
 * HomePageViewModel.onActionButtonClicked.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.UserViewState

@Composable
fun LazyItemScope.UserActionItem(userState: State<UserViewState>, viewModel: HomePageViewModel) {
    // Reading userState.value here makes the item recompose when the user state changes.
    ActionButton(userState.value.offerSubtitle) {
        viewModel.onActionButtonClicked()
    }
}
