/*
 * Defines two payment outcomes as a sealed hierarchy, so a `when` over PaymentModel must handle
 * both FullFendaLix and SdpPayment.
 */
package com.cysanex.fid.android.presentation.models

import com.cysanex.fid.android.domain.models.OrderConfirmationModel

sealed class PaymentModel {

    data class FullFendaLix(
        val orderConfirmationModel: OrderConfirmationModel,
        val isFromSips: Boolean = false,
        val isExpressPickup: Boolean,
        val isPostOrderSubstitutionEnabled: Boolean
    ) : PaymentModel()

    /**
     * The redirection URL and PSP token both default to null, so either may be absent, while the
     * order id is always required.
     */
    data class SdpPayment(
        val payment4xRedirectionUrl: String? = null,
        val pspToken: String? = null,
        val userLoyaltyAmount: String,
        val isExpressPickup: Boolean,
        val orderId: String,
        val isPostOrderSubstitutionEnabled: Boolean
    ) : PaymentModel()

}
