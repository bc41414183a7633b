/*
 * Animates a ScrollState back to offset zero, suspending until the animation finishes.
 */
package com.cysanex.fid.android.presentation.ui.home.services

import androidx.compose.foundation.ScrollState

private suspend fun scrollToStart(
    scrollState: ScrollState,

) {
    scrollState.animateScrollTo(0)
}
