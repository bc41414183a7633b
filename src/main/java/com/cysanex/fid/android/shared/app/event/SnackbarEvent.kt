/*
 * Carries a snackbar's text, visual variant and display duration; the title is empty and the
 * duration short unless given.
 */
package com.cysanex.fid.android.shared.app.event

import androidx.compose.material3.SnackbarDuration
import com.cysanex.fid.android.design.components.compose.Variant

data class SnackbarEvent(
    val title: String = "",
    val message: String,
    val variant: Variant,
    val duration: SnackbarDuration = SnackbarDuration.Short
)
