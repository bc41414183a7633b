/*
 * Each call creates a new Compose state set to false, so callers never share one flag.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object GreenStepProgressHasAnimatedLambda : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
