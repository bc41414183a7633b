/*
 * Calls the checkout confirmation screen entry with the same fixed sample values as
 * CheckoutConfirmationLambda10, except that the slot starts from ConfirmSlot.drive. Checkout is in
 * progress, data is not loaded, the error popup stays hidden, and all six callbacks are empty
 * singleton objects, so no interaction has any effect.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.domain.models.LuckyCartTicketDomain

internal object CheckoutConfirmationLambda11 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        checkoutConfirmationScreenEntry(
                    modifier = Modifier,
                    firstName = "Jean-Luc",
                    checkoutInProgress = true,
                    checkoutType = previewCheckoutType(),
                    confirmSlot = ConfirmSlot.drive.copy(slotDate = "Mardi 28 Nov. à 11h00"),
                    isDataLoaded = false,
                    showErrorPopup = false,
                    luckyCart = LuckyCartTicketDomain(staticBarcodeUrl = "https://search.yahoo.com/search?p=volutpat", scannablePageUrl = "http://www.bing.com/search?q=pro"),
                    onPickupLocationClicked = CheckoutConfirmationLambda11Part1,
                    onCheckLuckyCartClicked = CheckoutConfirmationLambda11Part2,
                    onExpressDriveInfoClicked = CheckoutConfirmationLambda11Part3,
                    onContinueShoppingClicked = CheckoutConfirmationLambda11Part4,
                    onErrorPopupDismiss = CheckoutConfirmationLambda11Part5,
                    onReloadData = CheckoutConfirmationLambda11Part6,
                )    }
}
