/*
 * Calls the checkout confirmation screen entry with fixed sample inputs: checkout in progress,
 * data not loaded, no error popup and a slot based on ConfirmSlot.expressDrive. Each of the six
 * event callbacks is a separate empty singleton object, so any interaction in this rendering
 * changes nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.domain.models.LuckyCartTicketDomain

internal object CheckoutConfirmationLambda10 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        checkoutConfirmationScreenEntry(
                    modifier = Modifier,
                    firstName = "Jean-Luc",
                    checkoutInProgress = true,
                    checkoutType = previewCheckoutType(),
                    confirmSlot = ConfirmSlot.expressDrive.copy(slotDate = "Mardi 28 Nov. à 11h00"),
                    isDataLoaded = false,
                    showErrorPopup = false,
                    luckyCart = LuckyCartTicketDomain(staticBarcodeUrl = "https://search.yahoo.com/search?p=volutpat", scannablePageUrl = "http://www.bing.com/search?q=pro"),
                    onPickupLocationClicked = CheckoutConfirmationLambda10Part1,
                    onCheckLuckyCartClicked = CheckoutConfirmationLambda10Part2,
                    onExpressDriveInfoClicked = CheckoutConfirmationLambda10Part3,
                    onContinueShoppingClicked = CheckoutConfirmationLambda10Part4,
                    onErrorPopupDismiss = CheckoutConfirmationLambda10Part5,
                    onReloadData = CheckoutConfirmationLambda10Part6,
                )    }
}
