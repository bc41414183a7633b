/*
 * Keeps payment result details in a ViewModel, so they last as long as that ViewModel does.
 * setParams builds a PaymentModel.SdpPayment from its arguments.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import com.cysanex.fid.android.presentation.models.PaymentModel
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import javax.inject.Inject

@HiltViewModel
class PaymentConfirmationParamsViewModel @Inject constructor() : ViewModel() {


    /**
     * Stays null until setParams runs, so readers must handle null; only this class can assign it.
     */
    var params: PaymentModel? = null
        private set

    fun setParams(
        cartCode: String? = null,
        encryptMessage: String? = null,
        userLoyaltyAmount: String,
        isPaymentErrorFlag: Boolean = false,
        orderId: String,
        isCancel: Boolean = false
    ) {
        // The arguments are passed by position, so their order must match the SdpPayment
        // constructor. Each call replaces the earlier value.
        params = PaymentModel.SdpPayment(
            cartCode,
            encryptMessage,
            userLoyaltyAmount,
            isPaymentErrorFlag,
            orderId,
            isCancel
        )
    }
}
