/*
 * Shows a voice-recording bar with a cancel button, a live waveform or a time-exceeded message, a
 * countdown timer and a send button. The caller supplies the waveform amplitude, whether sending
 * is allowed, and the three callbacks. The only state kept here is a time-exceeded flag. When the
 * timer fires, the flag switches the middle area from waveform to message, and the event is then
 * passed on to the caller's onTimeout.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.shared.R

@Composable
fun RecordingComponent(
    modifier: Modifier = Modifier,
    progress: Float = 1f,
    enabled: Boolean = false,
    onCancel: () -> Unit = {},
    onSend: () -> Unit = {},
    onTimeout: () -> Unit = {}
) {
    // This is remembered without keys, so once set it stays true while this instance is in
    // composition; nothing here resets it to false.
    var timeExceeded by remember { mutableStateOf(false) }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = onCancel,
            modifier = Modifier,
            content = {
                Icon(
                    painterResource(R.drawable.shopper_agent_delete),
                    tint = Color.Unspecified,
                    contentDescription = "Delete Item"
                )
            }
        )
        // weight(1F) gives this middle row whatever width the two fixed buttons leave.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1F),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // After the timeout the message replaces the waveform, but the timer beside it stays
            // in the layout.
            if (timeExceeded) {
                Text(
                    stringResource(R.string.shopper_agent_voice_time_exceeded),
                    color = DsColor.primary,
                    style = body_m
                )
            } else {
                // progress is passed through unchanged as the amplitude. The default of 1f is what
                // the preview shows.
                AudioWaveComponent(
                    modifier = Modifier
                        .weight(1F)
                        .height(48.dp)
                        .background(
                            brush = Brush.horizontalGradient(
                                listOf(
                                    DsColor.white,
                                    DsColor.lightBlue,
                                    DsColor.white
                                )
                            ),
                            shape = RectangleShape
                        ),
                    amplitude = progress
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The limit is fixed at 60 seconds, and callers cannot change it.
            TimerComponent(
                timeoutSeconds = 60,
                modifier = Modifier,
                onTimeout = remember(onTimeout) {
                    {
                        // The flag is set before the caller is notified, so the message appears
                        // even if the caller's onTimeout does nothing.
                        timeExceeded = true
                        onTimeout()
                    }
                }
            )
        }
        // enabled blocks clicks and also sets the icon's alpha, for example 0.5F while sending is
        // not allowed.
        IconButton(
            onClick = onSend,
            modifier = Modifier.size(48.dp),
            enabled = enabled,
            content = {
                Image(
                    painterResource(R.drawable.shopper_agent_send),
                    contentDescription = "Delete Item",
                    alpha = if (enabled) {
                        1F
                    } else {
                        0.5F
                    }
                )
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun RecordingComponentPreview() {
    // The preview uses all defaults, so the send button appears disabled at half opacity.
    OneAppThemeM3 {
        RecordingComponent()
    }
}
