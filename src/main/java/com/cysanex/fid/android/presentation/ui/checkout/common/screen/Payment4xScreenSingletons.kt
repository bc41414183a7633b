/*
 * Holds ready-made composable lambdas for a sample four-installment payment screen. The object is
 * created once, on first access, so every caller shares the same lambda instances. The screen
 * lambda builds fixed sample data each time it composes. It passes the shared callbacks straight
 * through to Payment4xScreen.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import app.checkout.state.Payment4xAvailable
import com.cysanex.fid.android.presentation.ui.checkout.common.Installment
import java.time.LocalDateTime

object Payment4xScreenSingletons {
  /**
   * Each of these two fields exposes a top-level value of the same shape under this object.
   */
  val snackbarHostLambda: @Composable (SnackbarHostState) -> Unit = payment4xSnackbarHostLambda

  val lazyItemLambda: @Composable (LazyItemScope) -> Unit = payment4xLazyItemLambda

  /**
   * Each of the four installments is 25745 cents, 102980 in total. Their dates are now, then one,
   * two and three months later. These dates are read again on every composition, so they shift
   * with the clock. rememberScaffoldState keeps one scaffold state across recompositions.
   */
  val paymentScreenLambda: @Composable () -> Unit = {
	  Payment4xScreen(
		  scaffoldState = rememberScaffoldState(
		  ),
		  life = Payment4xAvailable(
			  listOf(
				  Installment(LocalDateTime.now(), 25745L),
				  Installment(LocalDateTime.now().plusMonths(1), 25745L),
				  Installment(LocalDateTime.now().plusMonths(2), 25745L),
				  Installment(LocalDateTime.now().plusMonths(3), 25745L)
			  ), 256L),
		  purchaseAmountInCent = 14568L,
		  hasSecuredPayment = false,
		  onSelectPaymentInstrument = payment4xSubLambda1,
		  onFinalizePurchase = payment4xSubLambda2,
		  onRemovePrivilegeTicket = payment4xSubLambda3
	  )
  }
}
