/*
 * Creates a fresh Compose state for the birth date, starting at null to mean no date chosen yet.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.time.LocalDate

internal object BirthDateStateInit : () -> MutableState<LocalDate?> {
    override fun invoke(): MutableState<LocalDate?>  = mutableStateOf(null)
}
