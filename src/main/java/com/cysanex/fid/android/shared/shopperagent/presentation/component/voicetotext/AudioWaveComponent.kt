/*
 * Draws a horizontally centered row of rounded vertical bars whose heights follow an input
 * amplitude. The amplitude is mapped from -2..10 into 0..1 and eased over 100 ms. The canvas
 * writes its size into remembered state while drawing, and that size sets the bar count and
 * centering on the next composition. Each bar adds a fixed random base to one of 20 endlessly
 * reversing animations of random length, and every bar shares a color that cycles between two
 * theme colors.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext

import android.annotation.SuppressLint
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.DsColor
import kotlin.random.Random

/**
 * Caps the number of drawn bars and sets the length of the per-bar base list; it also yields the
 * 10 px height cap.
 */
const val MaxLinesCount = 100

@SuppressLint("RestrictedApi")
@Composable
fun AudioWaveComponent(
    modifier: Modifier = Modifier,
    amplitude: Float = 1f,
    barWidth: Dp = 4.dp,
    barSpacing: Dp = 4.dp,
) {

    val scaledAmplitude = normalize(amplitude, -2f, 10f, 0f, 1f)

    // Starts at zero, so the first pass draws no bars until the Canvas stores its real size and
    // triggers recomposition.
    var canvasSize by remember { mutableStateOf(Size.Zero) }
    val canvasWidth = canvasSize.width
    val barWidthPx = with(LocalDensity.current) { barWidth.toPx() }
    val barSpacingPx = with(LocalDensity.current) { barSpacing.toPx() }
    val totalBarWidth = barWidthPx + barSpacingPx
    // Example at density 2 with the 4 dp defaults: each slot is 16 px, so a 410 px canvas gives 25
    // bars, 400 px of waveform and a 5 px startOffset.
    val numberOfBars = (canvasWidth / totalBarWidth).toInt().coerceAtMost(MaxLinesCount)
    val totalWaveformWidth = totalBarWidth * numberOfBars
    val startOffset = (canvasWidth - totalWaveformWidth) / 2


    val rawAmplitude by animateFloatAsState(
        targetValue = scaledAmplitude,
        animationSpec = tween(100, easing = LinearEasing),
    )

    val rawHeight = canvasSize.height / 2f
    // Capped at 10 px (100 / 10): on a 100 px tall canvas, half amplitude gives 25 px and hits the
    // cap.
    val maxAmplitudeHeight = (rawHeight * rawAmplitude).coerceAtMost(MaxLinesCount / 10.0f)

    val infiniteTransition = rememberInfiniteTransition()
    val randomHeights = mutableListOf<State<Float>>()
    val random = remember { Random(System.currentTimeMillis()) }
    repeat(20) {
        randomHeights += infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(random.nextInt(500, 2000)),
                repeatMode = RepeatMode.Reverse,
            ),
        )
    }

    // Holds one fixed base per possible bar, so any index below numberOfBars is in range.
    val amplitudes = remember { List(MaxLinesCount) { random.nextFloat() } }

    val infinite = rememberInfiniteTransition()
    val color by infinite.animateColor(
        initialValue = DsColor.atlanticBlue,
        targetValue = DsColor.primary,
        animationSpec = infiniteRepeatable(
            animation = tween(500),
            repeatMode = RepeatMode.Reverse,
        ),
    )


    Canvas(modifier = modifier) {
        // Writing state here feeds the measured size back into composition, and a recomposition
        // follows only when the size actually changes.
        canvasSize = size

        val centerY = size.height / 2f

        repeat(numberOfBars) { index ->
            val animatedOffset = randomHeights[index % randomHeights.size]
            var ratio = amplitudes[index] + animatedOffset.value
            // Fold values above 1 back into the 0..1 range
            if (ratio > 1) {
                // Example: a base of 0.7 plus an offset of 0.6 gives 1.3, which folds to 0.7; the
                // largest sum, 2, folds to 0.
                ratio = 1 - (ratio - 1)
            }
            val height = lerp(0f, maxAmplitudeHeight, ratio)
            // x is the bar's center line. The round cap reaches half the stroke width past each
            // end, so a zero-height bar still shows as a dot.
            val x = startOffset + index * totalBarWidth
            val halfBar = height / 2

            drawLine(
                color = color,
                start = Offset(x, centerY - halfBar),
                end = Offset(x, centerY + halfBar),
                strokeWidth = barWidthPx,
                cap = StrokeCap.Round,
            )
        }
    }
}


/**
 * Clamps first, so equal input bounds never reach the division. Example: 4 maps to (4 + 2) / 12 =
 * 0.5, and the default 1 maps to 0.25.
 */
private fun normalize(
    value: Float,
    inMin: Float,
    inMax: Float,
    outMin: Float,
    outMax: Float,
): Float {
    return when {
        value <= inMin -> outMin
        value >= inMax -> outMax
        else -> outMin + (value - inMin) / (inMax - inMin) * (outMax - outMin)
    }
}

@Preview(showBackground = true)
@Composable
private fun AudioWaveComponentPreview() {
    RowPreview {
        AudioWaveComponent(modifier = Modifier
            .fillMaxWidth()
            .height(50.dp))
        AudioWaveComponent(modifier = Modifier
            .fillMaxWidth()
            .height(50.dp))
    }
}
