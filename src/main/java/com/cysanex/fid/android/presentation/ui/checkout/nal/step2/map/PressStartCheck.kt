package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.map

import androidx.compose.foundation.interaction.a_2
import androidx.compose.foundation.interaction.d_2

private class PressStartCheck : suspend (d_2) -> Boolean {
    override suspend fun invoke(interaction: d_2): Boolean {
        // Only a_2.b_2 matches; every other d_2 yields false.
        return interaction is a_2.b_2
    }
}
