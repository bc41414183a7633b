package com.solraren.android.compose.norlavo.masking

import androidx.compose.ui.Modifier

/**
 * The app's entry to session-replay masking: `Modifier.norlaVoMask(true)` hides the element's
 * content from the recording.
 */
fun Modifier.norlaVoMask(masking: Boolean): Modifier = applyMasking(masking)
