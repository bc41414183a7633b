/*
 * Turns a field's press interactions into opening the departement dropdown by setting a shared
 * expanded flag.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** Expands the departement dropdown when the field reports a press interaction. */
class ExpandOnPressObserver(val expanded: MutableState<Boolean>) : FlowCollector<Interaction> {
    /**
     * Only a completed press (Release) sets the flag; other interactions are ignored, and it is
     * set back to false elsewhere, such as by DepartementItemClick.
     */
    override suspend fun emit(value: Interaction) {
        when(value) {
            is PressInteraction.Release -> expanded.value = true
        }
    }
}
