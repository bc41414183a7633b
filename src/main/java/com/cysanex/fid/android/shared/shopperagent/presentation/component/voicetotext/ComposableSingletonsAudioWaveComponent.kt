/*
 * Holds a row-scoped composable lambda that lays out two default AudioWaveComponent instances,
 * each full width and 50 dp tall, matching the preview.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsAudioWaveComponentKt {
  val lambda_872771975: @Composable RowScope.() -> Unit = {
    AudioWaveComponent(modifier = Modifier.fillMaxWidth().height(50.dp))
    AudioWaveComponent(modifier = Modifier.fillMaxWidth().height(50.dp))
  }
}
