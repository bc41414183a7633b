/*
 * The chat is on either the chat screen or the splash screen, and sealing makes matches
 * exhaustive.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat

sealed class ShopperAgentChatState {
    data object ChatScreen : ShopperAgentChatState()
    data object SplashScreen : ShopperAgentChatState()
}
