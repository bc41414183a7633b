/*
 * Composes TicketRestaurantPaymentScreen with fixed sample values and no card selected. The
 * purchase is 12556 cents against a balance of 1000 cents. The finalize action is shown.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.screen

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object TicketRestaurantPreviewLambda2 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
	  // Remembered but not handed to the screen
	  val snackbarHostState = remember { SnackbarHostState() }
	  // Every callback passed here is an object in this package that does nothing, so interacting
	  // with this screen changes no state.
	  TicketRestaurantPaymentScreen(
		  purchaseAmountInCent = 12556L,
		  ticketRestaurantMonetaryBalanceInCent = 1000L,
		  hasSecuredPayment = false,
		  isAddingTRCard = false,
		  selectedTicketRestaurant = null,
		  finalizePurchaseVisible = true,
		  isVAUnavailable = false,
		  vaError = "",
		  onFinalizePurchase = TicketRestaurantPreviewAction1,
		  onAddCard = TicketRestaurantPreviewIgnoreStrings1,
		  onAmountToUseChanged = TicketRestaurantPreviewOnAmountChanged1,
		  onRemovePrivilegeTicket = TicketRestaurantPreviewAction2
	  )
  }
}
