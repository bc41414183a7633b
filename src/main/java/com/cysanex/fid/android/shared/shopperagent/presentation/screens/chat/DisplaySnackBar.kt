/*
 * Shows a custom snackbar for a display event, taking its variant from the event and its already
 * resolved title and message from the caller.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.chat

import androidx.compose.material3.SnackbarHostState

import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentChatEvents

suspend fun displaySnackBar(
  event: ShopperAgentChatEvents,
  snackbarHostState: SnackbarHostState,
  title: String,
  message: String
) {
  // Callers must pass a DisplaySnackBar event, because any other event type fails this cast.
  val variant = (event as ShopperAgentChatEvents.DisplaySnackBar).variant
  snackbarHostState.showCustomSnackbar(
    title,
    variant,
    message
  )
}
