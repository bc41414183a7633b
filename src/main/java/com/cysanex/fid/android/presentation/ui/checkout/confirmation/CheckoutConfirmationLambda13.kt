/*
 * Composable function object that calls checkoutConfirmationScreenEntry with the same fixed
 * arguments as CheckoutConfirmationLambda12, except that reception derives from
 * ConfirmSlot.Companion.delivery instead of expressDelivery. Its six callbacks are the objects
 * CheckoutConfirmationLambda13_1 to CheckoutConfirmationLambda13_6, each with an empty invoke.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.domain.models.LuckyCartTicketDomain

internal object CheckoutConfirmationLambda13 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    checkoutConfirmationScreenEntry(
        modifier = Modifier,
        firstname = "Camille",
        isLuckyCartActive = true,
        previewModel = previewCheckoutConfirmationModel(),
        reception = ConfirmSlot.Companion.delivery.copy(receptionTime =
        "Mardi 28 Nov. à 11h00"),
        isBlank = false,
        needOpenCardPopup = false,
        luckyCartTicket = LuckyCartTicketDomain("https://search.yahoo.com/search?p=volutpat",
            "http://www.bing.com/search?q=pro"),
        goBack = CheckoutConfirmationLambda13_1,
        goToWelcome = CheckoutConfirmationLambda13_2,
        goToMainApp = CheckoutConfirmationLambda13_3,
        goToPaymentPage = CheckoutConfirmationLambda13_4,
        forceRefresh = CheckoutConfirmationLambda13_5,
        onRefreshCart = CheckoutConfirmationLambda13_6,
    )
  }
}
