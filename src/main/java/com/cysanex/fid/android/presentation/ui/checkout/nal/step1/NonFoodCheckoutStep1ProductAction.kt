/*
 * Bundles one step-one action with the view model, bottom sheet state and product page callback,
 * and hands them to the shared product card handler when invoked.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.component.BottomSheetData
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1.NonFoodCheckout1ViewModel

/**
 * Handle NonFoodCheckoutStep1 product actions
 * */
class NonFoodCheckoutStep1ProductAction(
    private val action: CheckoutStep1Action,
    private val viewModel: NonFoodCheckout1ViewModel,
    private val bottomSheetData: MutableState<BottomSheetData>,
    private val quantityListBottomSheetState: ModalBottomSheetState,
    private val onRedirectToPdp: (OfferIdentifier) -> Unit
) {
    /**
     * Declared suspend, so it can only be called from a coroutine or another suspend function.
     */
    suspend fun invoke() {
        // The cast requires the action to be a ProductEvent; any other action type throws
        // ClassCastException here.
        invokeProductCardAction(
            action as CheckoutStep1Action.ProductEvent,
            viewModel,
            bottomSheetData,
            quantityListBottomSheetState,
            onRedirectToPdp
        )
    }
}
