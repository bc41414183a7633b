/*
 * Holds the confirmation parameters as a plain field: the checkout writes them with updateState
 * and the confirmation reads them with getState. Nothing is observable, so a reader only sees
 * values written before it reads.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.cysanex.fid.android.core.type.PaymentErrorType
import com.cysanex.fid.android.domain.models.OrderConfirmationModel
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.basket.PickingEligibility
import com.cysanex.fid.android.presentation.models.CheckoutConfirmationParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Carries the checkout's outcome to the confirmation screen: the payment's order or error, set
 * before the confirmation route opens.
 */
@HiltViewModel
class CheckoutConfirmationParamsViewModel @Inject constructor() : ViewModel() {

    /**
     * Null until the first updateState; the ViewModel keeps it across configuration changes for as
     * long as its owner lives.
     */
    private var state: CheckoutConfirmationParams? = null

    fun getState(): CheckoutConfirmationParams? = state

    /**
     * Replaces the whole state on each call; nothing is merged.
     */
    fun updateState(
        orderConfirmation: OrderConfirmationModel? = null,
        paymentErrorType: PaymentErrorType? = null,
        paymentMethod: String? = null,
        errorMessage: String? = null,
        isAdditionalOrder: Boolean = false,
        basketType: BasketType? = null,
        categoryListByGtin: Bundle? = null,
        isNonFoodOrder: Boolean = false,
        subBasketId: String? = null,
        isExpressPickup: Boolean? = null,
        pickingEligibility: PickingEligibility? = null,
    ) {
        // Arguments are passed by position, so they must follow the constructor's order. Several
        // are Strings or Booleans, where a swap would still compile. Calling with no arguments
        // resets every field to its default.
        state = CheckoutConfirmationParams(
            orderConfirmation,
            paymentErrorType,
            paymentMethod,
            errorMessage,
            isAdditionalOrder,
            basketType,
            categoryListByGtin,
            isNonFoodOrder,
            subBasketId,
            isExpressPickup,
            pickingEligibility,
        )
    }
}
