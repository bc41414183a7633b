/*
 * Renders the checkout header by gathering the basket total, the remaining amount to pay and any
 * loyalty, Epay or ticket restaurant amounts. It passes them, with the three clear callbacks and
 * the basket details callback, to CheckoutHeaderComponentB. Every input is a constructor value
 * fixed when the object is built, so new data needs a new instance.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.runtime.Composable
import app.checkout.state.EpayCardInUse
import app.checkout.state.LoyaltyState
import app.checkout.state.TicketRestaurantInUse
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.presentation.ui.checkout.al.step3.components.CheckoutHeaderComponentB
import com.cysanex.fid.android.shared.extension.totalAmount

internal class HeaderSectionContent(
    private val basket: Basket,
    private val remainingAmountToPay: Long,
    private val loyaltyState: LoyaltyState?,
    private val epayCardState: EpayCardInUse?,
    private val ticketRestaurantState: TicketRestaurantInUse?,
    private val onLoyaltyClear: () -> Unit,
    private val onEpayClear: () -> Unit,
    private val onTicketRestaurantClear: () -> Unit,
    private val onBasketDetailsClicked: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val totalAmount: Double = basket.amounts.totalAmount
        // Each optional amount is null when its state object is null, so an unused payment method
        // reaches the header as null rather than zero.
        val loyaltyAmount: Double? = loyaltyState?.readAmountValidated()
        // The Epay and ticket amounts are Long values named in cents, while the total and loyalty
        // amounts are Double.
        val epayAmount: Long? = epayCardState?.amountInCents
        val ticketAmount: Long? = ticketRestaurantState?.amountValidatedInCentsValue

        CheckoutHeaderComponentB(
            totalAmount = totalAmount,
            remainingAmount = remainingAmountToPay,
            loyaltyAmount = loyaltyAmount,
            epayAmount = epayAmount,
            ticketRestaurantAmount = ticketAmount,
            basketAmount = basket.productCount,
            onLoyaltyClear = onLoyaltyClear,
            onEpayClear = onEpayClear,
            onTicketRestaurantClear = onTicketRestaurantClear,
            onBasketDetailsClicked = onBasketDetailsClicked
        )
    }
}
