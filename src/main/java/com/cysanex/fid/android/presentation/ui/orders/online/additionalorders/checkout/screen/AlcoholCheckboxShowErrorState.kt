/*
 * Each invocation creates a separate Compose MutableState<Boolean> starting at false; no two calls
 * share state.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private class AlcoholCheckboxShowErrorState : () -> MutableState<Boolean> {
  override operator fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
