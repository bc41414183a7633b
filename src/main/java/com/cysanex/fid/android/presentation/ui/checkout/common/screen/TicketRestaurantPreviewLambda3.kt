/*
 * Composes TicketRestaurantPaymentScreen with the same 12556-cent purchase and 1000-cent balance
 * as the other sample. Here a card with 1254 is selected and the finalize action is hidden.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.screen

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object TicketRestaurantPreviewLambda3 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
	  // Remembered but not handed to the screen
	  val snackbarHostState = remember { SnackbarHostState() }
	  // All four callbacks are objects that do nothing, distinct from the other sample's, so this
	  // screen's interactions leave state unchanged.
	  TicketRestaurantPaymentScreen(
		  purchaseAmountInCent = 12556L,
		  ticketRestaurantMonetaryBalanceInCent = 1000L,
		  hasSecuredPayment = false,
		  isAddingTRCard = false,
		  selectedTicketRestaurant = TicketRestaurantAndBalance("5075970000000000", 1254L),
		  finalizePurchaseVisible = false,
		  isVAUnavailable = false,
		  vaError = "",
		  onFinalizePurchase = TicketRestaurantPreviewAction3,
		  onAddCard = TicketRestaurantPreviewIgnoreStrings2,
		  onAmountToUseChanged = TicketRestaurantPreviewOnAmountChanged2,
		  onRemovePrivilegeTicket = TicketRestaurantPreviewAction4
	  )
  }
}
