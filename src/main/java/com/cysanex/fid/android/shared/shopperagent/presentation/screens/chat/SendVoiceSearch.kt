/*
 * Finishes a voice query by stopping the recording and waiting one second so the recognised text
 * can reach the observed state. If text arrived, it is sent as a chat message and a voice search
 * is tracked; otherwise a warning snackbar is shown. The state is read only after the delay, so
 * text that arrives later is not seen by this call.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.chat

import android.content.Context

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext.VoiceToTextListener
import com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext.VoiceToTextParserState
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentViewModel

import kotlinx.coroutines.delay

suspend fun sendVoiceSearch(
  voiceToTextListener: VoiceToTextListener,
  snackbarHostState: SnackbarHostState,
  context: Context,
  viewModel: ShopperAgentViewModel,
  analytics: ShopperAgentAnalytics,
  voiceState: State<VoiceToTextParserState>
) {
  voiceToTextListener.endRecording()
  delay(1000)
  // Empty or whitespace-only text takes the warning branch.
  if (voiceState.value.spokenText.isNotBlank()) {
    viewModel.onSendMessage(voiceState.value.spokenText)
    analytics.trackVoiceSearch()
  } else {
    snackbarHostState.showCustomSnackbar(
      context.getString(R.string.shopper_agent_voice_not_recognized),
      Variant.Warning
    )
  }
}
