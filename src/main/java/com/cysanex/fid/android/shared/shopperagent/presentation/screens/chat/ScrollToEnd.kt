/*
 * Animates a ScrollState to its bottom; the Int.MAX_VALUE target stops at the maximum offset.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.chat

import androidx.compose.foundation.ScrollState

suspend fun scrollToEnd(scrollState: ScrollState) {
  scrollState.animateScrollTo(Int.MAX_VALUE)
}
