/*
 * Sends a screen view for the currently selected home page.
 */
package com.cysanex.fid.android.presentation.ui.home.screen

import androidx.compose.runtime.State
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel

suspend fun sendDismissGeneralBottomSheetScreenView(
    ecommerceViewModel: HomePageViewModel,
    homeSelectedPage: State<HomeSelectedPage>,
) {
    // Reads the state when called, so the page sent is the one selected at that moment.
    ecommerceViewModel.sendScreenView(homeSelectedPage.value)
}
