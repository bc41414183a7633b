/*
 * Draws a labeled toggle switch in Compose: a rounded track on a Canvas with a circular thumb that
 * slides between two positions, followed by a text label. A tap on the canvas flips the remembered
 * state and reports the new value through onSwitch. The track color and the thumb's target
 * position both read that state, so each toggle triggers a redraw.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.theme.OneAppTheme

@Composable
fun SwitchComponent(
    isOn: Boolean = false,
    text: String,
    onSwitch: (Boolean) -> Unit
) {
    // isOn only seeds this state on first composition; remember has no key, so later changes to
    // isOn from the caller leave it as it is.
    val isSwitchOn = remember { mutableStateOf(isOn) }


    val trackHeight = 20.dp
    val trackWidth = 40.dp
    val thumbBorderSize = 1.dp
    // With a 20dp track this gives 10 - 1 = 9dp, leaving a 1dp band of track color around the
    // thumb.
    val thumbRadius = (trackHeight / 2) - thumbBorderSize

    // Density turns the dp targets into pixels for the Canvas center: off is 9 + 1 = 10dp and on
    // is 40 - 9 - 1 = 30dp, each 1dp inside the track's ends.
    val density = LocalDensity.current

    // Horizontal center of the thumb, animated between the off and on positions
    val animatePosition = animateFloatAsState(
        targetValue = if (isSwitchOn.value)
            with(density) { (trackWidth - thumbRadius - thumbBorderSize).toPx() }
        else
            with(density) { (thumbRadius + thumbBorderSize).toPx() }
    )


    val thumbColor = colorResource(R.color.ds_brand_white)
    // The color switches at once on toggle while the thumb animates.
    val trackOnColor = if (isSwitchOn.value) colorResource(R.color.ds_primary) else colorResource(
        R.color.ds_grey_60);

    Row(
        horizontalArrangement = Arrangement.Start
    ) {
        // The 10dp corner radius is half the track height, so the track's ends are semicircles.
        Canvas(
            modifier = Modifier
                .size(width = trackWidth, height = trackHeight)
                .pointerInput(Unit) {
                    // Only the canvas handles taps, so tapping the label does not toggle.
                    detectTapGestures(
                        onTap = {
                            isSwitchOn.value = !isSwitchOn.value
                            onSwitch(isSwitchOn.value)
                        }
                    )
                },
            onDraw = {
                drawRoundRect(
                    color = trackOnColor,
                    cornerRadius = CornerRadius(x = 10.dp.toPx(), y = 10.dp.toPx())
                )

                drawCircle(
                    color = thumbColor,
                    radius = thumbRadius.toPx(),
                    center = Offset(
                        x = animatePosition.value,
                        y = size.height / 2
                    )
                )
            }
        )
        // A fixed 5dp gap separates the track from the label.
        Spacer(modifier = Modifier.width(5.dp))
        Text(
            text,
            color = colorResource(R.color.ds_grey_5),
            style = MaterialTheme.typography.body1
        )
    }
}


@Preview
@Composable
fun SwitchComponentPreview() {
    OneAppTheme {
        // The preview starts in the off state and ignores the reported value.
        SwitchComponent(
            isOn = false,
            onSwitch = { activity ->
            }, text = "Activ√©"
        )
    }
}
