/*
 * Maps chat view-model events to screen side effects. Snackbars and scrolling each run in a new
 * coroutine on the given scope, so emit returns without waiting for them. DisplayCgu calls its
 * callback directly, and NavigateToChat and OpenShopperAgentListPdf are ignored here. Snackbar
 * strings are resolved from the context before the launch.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.chat

import android.content.Context

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.SnackbarHostState

import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentChatEvents

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ShopperAgentChatEventCollector(
  private val scope: CoroutineScope,
  private val onNavigateToCgu: () -> Unit,
  private val context: Context,
  private val snackbarHostState: SnackbarHostState,
  private val scrollState: ScrollState
) : FlowCollector<ShopperAgentChatEvents> {
  override suspend fun emit(value: ShopperAgentChatEvents) {
    when (value) {
      is ShopperAgentChatEvents.DisplaySnackBar -> {
        // A null id gives an empty string, so the snackbar can show with an empty title or
        // message.
        val message = value.textId?.let { context.getString(it) }.orEmpty()
        val title = value.titleId?.let { context.getString(it) }.orEmpty()
        scope.launch {
          displaySnackBar(value, snackbarHostState, title, message)
        }
      }
      ShopperAgentChatEvents.ScrollBottom -> {
        scope.launch { scrollToEnd(scrollState) }
      }
      ShopperAgentChatEvents.DisplayCgu -> onNavigateToCgu()
      ShopperAgentChatEvents.NavigateToChat, ShopperAgentChatEvents.OpenShopperAgentListPdf -> {}
    }
  }
}
