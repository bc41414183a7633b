/*
 * Composable function object that calls checkoutConfirmationScreenEntry with fixed arguments: an
 * express delivery reception slot, isLuckyCartActive true, isBlank and needOpenCardPopup false,
 * and a LuckyCartTicketDomain built from two URLs. Each of the six navigation and refresh
 * callbacks is a separate object whose invoke does nothing, so interactions on the rendered screen
 * have no effect.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.domain.models.LuckyCartTicketDomain

internal object CheckoutConfirmationLambda12 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    checkoutConfirmationScreenEntry(
        modifier = Modifier,
        firstname = "Camille",
        isLuckyCartActive = true,
        previewModel = previewCheckoutConfirmationModel(),
        reception =
            ConfirmSlot.Companion.expressDelivery.copy(
                receptionTime = "Mardi 28 Nov. à 11h00"),
        isBlank = false,
        needOpenCardPopup = false,
        luckyCartTicket = LuckyCartTicketDomain("https://search.yahoo.com/search?p=volutpat",
            "http://www.bing.com/search?q=pro"),
        goBack = CheckoutConfirmationLambda12_1,
        goToWelcome = CheckoutConfirmationLambda12_2,
        goToMainApp = CheckoutConfirmationLambda12_3,
        goToPaymentPage = CheckoutConfirmationLambda12_4,
        forceRefresh = CheckoutConfirmationLambda12_5,
        onRefreshCart = CheckoutConfirmationLambda12_6,
    )
  }
}
