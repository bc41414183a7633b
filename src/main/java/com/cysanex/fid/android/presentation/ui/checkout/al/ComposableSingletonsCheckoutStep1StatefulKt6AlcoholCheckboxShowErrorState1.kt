/*
 * Creates a new MutableState set to false on every call, so each caller gets its own flag.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val ComposableSingletonsCheckoutStep1StatefulKt6AlcoholCheckboxShowErrorState1: () -> MutableState<Boolean> = {
    mutableStateOf(false)
}
