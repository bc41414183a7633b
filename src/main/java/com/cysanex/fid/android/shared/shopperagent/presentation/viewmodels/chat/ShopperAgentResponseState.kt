/*
 * A response is either still loading or an info carrying a message string.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat

sealed class ShopperAgentResponseState {
    data object Loading : ShopperAgentResponseState()

    data class Info(val message: String) : ShopperAgentResponseState()
}
