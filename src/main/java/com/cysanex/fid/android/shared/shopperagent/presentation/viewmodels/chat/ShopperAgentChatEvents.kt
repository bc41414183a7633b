/*
 * Closed set of one-off chat events, so a `when` over them can be exhaustive without an else
 * branch.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat

import com.cysanex.fid.android.design.components.compose.Variant

sealed interface ShopperAgentChatEvents {
    /**
     * Both ids are nullable, so any handler must cope with either one being absent.
     */
    data class DisplaySnackBar(val textId: Int?, val titleId: Int?, val variant: Variant) : ShopperAgentChatEvents
    data object DisplayCgu: ShopperAgentChatEvents
    data object NavigateToChat : ShopperAgentChatEvents
    data object OpenShopperAgentListPdf : ShopperAgentChatEvents
    data object ScrollBottom : ShopperAgentChatEvents
}
