package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Dismiss lucky cart bottom sheet action.
 *
 * @property scope The CoroutineScope the sheet state change is launched in.
 * @property luckyCartBottomSheetState The [SheetState] used for lucky cart bottom sheet.
 * @property isBottomSheetDisplayedState The mutable state containing boolean to display or hide bottom sheet.
 */
internal class LuckyCartBottomSheetDismissAction(
  private val scope: CoroutineScope,
  private val luckyCartBottomSheetState: SheetState,
  private val isBottomSheetDisplayedState: MutableState<Boolean>
) : Function0<Unit> {
  override fun invoke() {
    scope.launch {
      luckyCartBottomSheetState.hide()
    }.invokeOnCompletion {
      isBottomSheetDisplayedState.value = false
    }
  }
}
