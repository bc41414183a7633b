/*
 * Suspending predicate that reports whether an interaction begins a press; it keeps no state, so
 * one instance can be reused across calls.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.map

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.Interaction

private class PressStartCheck : suspend (Interaction) -> Boolean {
    override suspend fun invoke(interaction: Interaction): Boolean {
        // Only PressInteraction.Press matches; every other Interaction yields false.
        return interaction is PressInteraction.Press
    }
}
