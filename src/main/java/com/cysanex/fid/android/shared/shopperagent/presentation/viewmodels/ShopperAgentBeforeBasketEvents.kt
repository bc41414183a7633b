/*
 * Sealed set of one-off events for the shopper agent before-basket screen, so a `when` over them
 * can be exhaustive; each case carries only the data its handler needs.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels

import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.shared.products.presentation.BasketErrorDelegateType

sealed interface ShopperAgentBeforeBasketEvents {
    /**
     * Both resource ids are nullable, so a snackbar event need not carry both a text and a title.
     */
    data class DisplaySnackBar(
        val textId: Int?,
        val titleId: Int?,
        val variant: Variant,
    ) : ShopperAgentBeforeBasketEvents

    data object AddAllSuccess : ShopperAgentBeforeBasketEvents

    data object TerminateChatSuccess : ShopperAgentBeforeBasketEvents

    data class BasketError(
        val basketError: BasketErrorDelegateType,
    ) : ShopperAgentBeforeBasketEvents
}
