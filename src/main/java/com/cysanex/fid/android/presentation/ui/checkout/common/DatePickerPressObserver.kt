package com.cysanex.fid.android.presentation.ui.checkout.common

import android.app.DatePickerDialog
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

/** Opens the birth date picker when the field reports a press interaction. */
class DatePickerPressObserver(val dialog: DatePickerDialog) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // Every other interaction is ignored; each matching one calls show again.
        when(value) {
            is PressInteraction.Release -> dialog.show()
        }
    }

}
