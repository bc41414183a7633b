package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.foundation.lazy.LazyListState

internal class FocusPromoCodeAction(
    private val actioner: (CheckoutStep2Event) -> Unit,
    private val listState: LazyListState,
) : () -> Unit {
    /**
     * The key must match the one the promo code item uses in the list, or the result is always -1.
     * For example, if that item is fourth and on screen, 3 is sent.
     */
    override fun invoke() {
        // Index of the visible promo code item, -1 if it is not visible
        val index = listState.layoutInfo.visibleItemsInfo.find { listItem ->
            listItem.key == "PromoCodeComponent"
        }?.index ?: -1
        actioner(CheckoutStep2Event.PromoCodeEvent.OnFocusTextField(index))
    }
}
