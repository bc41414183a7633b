/*
 * Declares the contract for starting a payment for a basket, taking the order context plus
 * optional payment-method and burn data, and returning a PaymentConfirmationModel inside a Result.
 */
package com.cysanex.fid.android.domain.interactors.checkout

import com.cysanex.fid.android.core.type.ValidatePaymentType
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.domain.models.Payment4xUserData
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.presentation.models.PaymentConfirmationModel

interface R2hInitPaymentUseCase {
    /**
     * Unlike in R2hCreateOrderUseCase, outdatedOrderId and withoutReturnableBags are non-null
     * here. storeService, paymentMethods, paymentData and both burns default to null.
     */
    suspend operator fun invoke(
        basket: Basket,
        withoutReturnableBags: Boolean,
        isPostOrderSubstitutionEnabled: Boolean,
        outdatedOrderId: String,
        storeService: StoreService? = null,
        type: ValidatePaymentType,
        paymentMethods: List<PaymentMethodType>? = null,
        paymentData: Payment4xUserData? = null,
        epayBurn: EpayBurn? = null,
        ticketRestaurantBurn: TicketRestaurantBurn? = null,
    ): Result<PaymentConfirmationModel>
}
