/*
 * Adds a typed-route destination for the chat screen. Before composing the screen it resets the
 * before-basket view model and ends voice recording. It then hands the chat view model, voice
 * listener and navigation callbacks to the screen. The before-basket view model itself is never
 * passed to the screen.
 */
package com.cysanex.fid.android.shared.shopperagent.navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext.VoiceToTextListener
import com.cysanex.fid.android.shared.shopperagent.presentation.screens.chat.ShopperAgentChatStateful
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.ShopperAgentBeforeBasketViewModel
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentViewModel

@OptIn(ExperimentalMaterial3Api::class)
fun NavGraphBuilder.shopperAgentChatNavigation(
    analytics: ShopperAgentAnalytics,
    shopperAgentViewModel: ShopperAgentViewModel,
    viewModel : ShopperAgentBeforeBasketViewModel,
    voiceToTextListener: VoiceToTextListener,
    onBackPressed: () -> Unit,
    onNavigateToList: () -> Unit,
    onNavigateToCgu: () -> Unit,
    onCreateBasketPressed: () -> Unit = {},
    onFloatingButtonPressed : () -> Unit = {}

) {
    composable<ShopperAgentChatNavigation> {

        // These calls sit in the destination's composable content, so they run again whenever that
        // content recomposes, not only on first arrival.
        viewModel.reset()
        voiceToTextListener.endRecording(updateListeningState = true)

        // The create-basket and floating-button callbacks default to no-ops if the caller passes
        // none.
        ShopperAgentChatStateful(
            analytics = analytics,
            viewModel = shopperAgentViewModel,
            voiceToTextListener = voiceToTextListener,
            onNavigateToList = onNavigateToList,
            onBackPressed = onBackPressed,
            onCreateBasketPressed = onCreateBasketPressed,
            onNavigateToCgu = onNavigateToCgu,
            onFloatingButtonPressed = onFloatingButtonPressed
        )
    }
}
