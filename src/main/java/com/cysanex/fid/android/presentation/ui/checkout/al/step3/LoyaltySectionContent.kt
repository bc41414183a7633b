/*
 * Decides what the loyalty payment section shows from a Resource<LoyaltyState>. An Error shows an
 * error component, a Success may show LoyaltyPaymentComponent, and any other Resource draws
 * nothing at all. The two click callbacks are wrapped in LoyaltyUseAllClickAction and
 * LoyaltyPaymentClickAction objects, each remembered per callback.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.state.LoyaltyState
import com.cysanex.fid.android.presentation.ui.checkout.common.LoyaltyPaymentComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.LoyaltyPaymentErrorComponent
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.state.PaymentType
import resource.Resource

internal class LoyaltySectionContent(
    private val loyaltyResultState: Resource<LoyaltyState>,
    private val paymentType: PaymentType,
    private val onUseAllLoyaltyClicked: () -> Unit,
    private val onPaymentWithLoyaltyClicked: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (loyaltyResultState) {
            is Resource.Error -> {
                // Each branch that draws content puts SectionSpacer first, so no stray spacer
                // appears when nothing is shown.
                SectionSpacer()
                LoyaltyPaymentErrorComponent(
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }

            is Resource.Success -> {
                val readLoyaltyState = loyaltyResultState.data
                // This is true only while no loyalty amount has been validated. The comparison is
                // exact, so any nonzero validated amount, such as 0.01, hides the offer.
                val computeAmount = readLoyaltyState.readAmountValidated() == 0.0
                val validPayment = paymentType == PaymentType.Online
                val containLoyaltyCard = readLoyaltyState.readHasLoyaltyCard()
                val containBalance = readLoyaltyState.readBalance() > 0

                // All four conditions must hold. For example, a card with balance 12 on an Online
                // payment with validated amount 0.0 shows the component. The same card with
                // balance 0, or with a non-Online payment type, shows nothing.
                if (containLoyaltyCard && containBalance && validPayment && computeAmount) {
                    SectionSpacer()
                    LoyaltyPaymentComponent(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        loyaltyAmount = readLoyaltyState.readBalance().toString(),
                        isLoading = readLoyaltyState.readIsLoading(),
                        cardType = readLoyaltyState.readCardType(),
                        // Click handlers are kept across recompositions until the callback changes
                        onUseAllLoyalty = remember(onUseAllLoyaltyClicked) {
                            LoyaltyUseAllClickAction(onUseAllLoyaltyClicked)
                        },
                        onPaymentWithLoyalty = remember(onPaymentWithLoyaltyClicked) {
                            LoyaltyPaymentClickAction(onPaymentWithLoyaltyClicked)
                        },
                        maxLoyaltyLimit = readLoyaltyState.readMaxLimit()
                    )
                }
            }

            else -> Unit
        }
    }
}
