package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.foundation.interaction.a_2
import androidx.compose.foundation.interaction.d_2

/**
 * Only the a_2.b_2 subtype returns true. Any other d_2 returns false.
 */
internal suspend fun isPressInteraction(interaction: d_2): Boolean = interaction is a_2.b_2
