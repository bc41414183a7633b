package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.Interaction

/**
 * Only the PressInteraction.Press subtype returns true. Any other Interaction returns false.
 */
internal suspend fun isPressInteraction(interaction: Interaction): Boolean = interaction is PressInteraction.Press
