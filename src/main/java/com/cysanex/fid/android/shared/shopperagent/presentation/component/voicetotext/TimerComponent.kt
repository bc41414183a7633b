/*
 * Shows the time elapsed since the composable entered composition as mm:ss. A coroutine adds one
 * second per tick until timeoutSeconds is reached, then calls onTimeout once and stops.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m

import kotlinx.coroutines.delay

import java.util.concurrent.TimeUnit

@Composable
fun TimerComponent(
    timeoutSeconds: Long,
    modifier: Modifier = Modifier,
    onTimeout: () -> Unit = {},
) {

    var isRunning by remember { mutableStateOf(true) }
    var elapsedTime: Long by remember { mutableLongStateOf(0) }  // Représente le temps en secondes


    // Keyed on a constant, so the loop starts once when the composable enters composition. New
    // timeoutSeconds or onTimeout values build a new remembered block but do not restart the
    // running effect.
    LaunchedEffect(
        true,
        block = remember(timeoutSeconds, onTimeout) {
            {
                if (isRunning) {
                    do {
                        delay(1000L)
                        elapsedTime++
                        if (elapsedTime >= timeoutSeconds) {
                            // With timeoutSeconds 60, the 60th tick calls onTimeout and clears
                            // isRunning, so the loop exits. A value of 0 or less times out after
                            // the first tick.
                            onTimeout()
                            isRunning = false
                        }
                    } while (isRunning)
                }
            }
        },
    )

    // For 75 seconds, minutes is 1 and seconds is 75 - 60 = 15, shown as 01:15.
    val minutes = java.util.concurrent.TimeUnit.SECONDS.toMinutes(elapsedTime)
    val seconds = elapsedTime - TimeUnit.MINUTES.toSeconds(minutes)

    val elapsedTimeText = String.format("%02d:%02d", minutes, seconds)

    Text(
        modifier = modifier,
        color = DsColor.grey7,
        text = elapsedTimeText,
        style = body_m,
    )
}

@Preview(showBackground = true)
@Composable
private fun TimerComponentPreview() {
    TimerComponent(60, modifier = Modifier.padding(16.dp))
}
