package com.cysanex.fid.android.shared.shopperagent.presentation.screens.chat

import androidx.compose.runtime.Composable

/**
 * Composable lambdas shared by the shopper agent chat splash screen.
 */
object ComposableSingletonsShopperAgentChatSplashScreen {
    // Splash screen with its default arguments
    internal val `lambda$1263976971`: @Composable () -> Unit = {
        ShopperAgentChatSplashScreen()
    }
}
