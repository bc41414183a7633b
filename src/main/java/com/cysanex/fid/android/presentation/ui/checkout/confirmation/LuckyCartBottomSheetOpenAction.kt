package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.domain.models.LuckyCartTicketDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Open lucky cart bottom sheet action.
 *
 * @property scope The CoroutineScope the sheet state change is launched in.
 * @property luckyCartBottomSheetState The [SheetState] used for lucky cart bottom sheet.
 * @property context The context used to open the ticket's redirection URL.
 * @property ticket The lucky cart ticket.
 * @property isBottomSheetDisplayedState The mutable state containing boolean to display or hide bottom sheet.
 */
internal class LuckyCartBottomSheetOpenAction(
  private val scope: CoroutineScope,
  private val luckyCartBottomSheetState: SheetState,
  private val context: Context,
  private val ticket: LuckyCartTicketDomain,
  private val isBottomSheetDisplayedState: MutableState<Boolean>
) : Function0<Unit> {
  override fun invoke() {
    scope.launch {
      luckyCartBottomSheetState.hide()
    }.invokeOnCompletion {
      isBottomSheetDisplayedState.value = false

      // This runs after the displayed flag is set to false, so the sheet is marked hidden before
      // the ticket's redirection URL opens.
      context.openUrl(ticket.redirectionUrl)
    }
  }
}
