/*
 * Each call returns a new MutableState set to false, the same starting value as the checked flag.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class CheckoutStep1ScreenBLambda8IsAlcoholCheckboxCheckedState : Function0<MutableState<Boolean>> {
  public override fun invoke(): MutableState<Boolean> = mutableStateOf(value = false)
}
