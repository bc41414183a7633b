/*
 * Returns a newly created Compose boolean state holding false on every call; no instance is
 * reused.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private class IsAlcoholCheckboxCheckedState : () -> MutableState<Boolean> {
  override operator fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
