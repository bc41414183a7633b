/*
 * Renders snackbars in the design-system style and provides the suspend helpers that queue them.
 * Callers use showSnackBar or showCustomSnackbar, which pack a title, a message and a variant into
 * JSON and pass it as the Material snackbar's message string. DsSnackBarComponent hands each
 * queued SnackbarData to DsSnackbarLayout, which decodes that JSON with the same shared json
 * instance. From the variant it picks the icon and background colour. It also draws a progress bar
 * that fills towards its end, or runs indeterminate for Indefinite duration, and a close icon that
 * dismisses the snackbar.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.design.components.compose.SnackBarData
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.dsFontFamily
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

import app.design.config.R

import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Host to place wherever the screen shows snackbars; it adds 16dp of outer padding and draws every
 * snackbar from this host state with DsSnackbarLayout, so text queued with the plain showSnackbar
 * gets the fallback look described below.
 */
@Composable
fun DsSnackBarComponent(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier.padding(16.dp),
        snackbar = { DsSnackbarLayout(snackbarData = it) }
    )
}

@Composable
private fun DsSnackbarLayout(snackbarData: SnackbarData) {
    val scope = rememberCoroutineScope()
    // Starts at 0 and is raised to 100 by the LaunchedEffect at the end; animateFloatAsState turns
    // that jump into the gradual resProgress the determinate bar reads.
    var progress by remember { mutableFloatStateOf(0f) }

    // Any decoding failure is caught: a plain message such as Saved is not JSON, so it is shown as
    // the body with no title and the Success icon and colour.
    val snackBarData: SnackBarData = try {
        json.decodeFromString(snackbarData.visuals.message)
    } catch (e: Throwable) {
        SnackBarData(
            title = "",
            message = snackbarData.visuals.message,
            variant = Variant.Success
        )
    }

    // Progress is animated towards 100, so the indicator (0..1) is full after a hundredth of this duration
    val animationDurationMilli = when (snackbarData.visuals.duration) {
        // Short gives 400000 / 100 = 4000 ms until the bar reads 1; Long gives 10000 ms.
        SnackbarDuration.Short -> 400000
        SnackbarDuration.Long -> 1000000
        // Indefinite never reaches the determinate bar, since the branch further down draws the
        // indeterminate one for it.
        SnackbarDuration.Indefinite -> Int.MAX_VALUE
    }

    val resProgress = animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(durationMillis = animationDurationMilli, easing = LinearEasing),
        label = ""
    )

    // Info and Warning share the warning icon and are told apart only by colour.
    val variantIcon = when (snackBarData.variant) {
        Variant.Error -> R.drawable.ds_error_white
        Variant.Success -> R.drawable.ds_check_white
        Variant.Info,
        Variant.Warning -> R.drawable.ds_warning_white
    }

    val color = when (snackBarData.variant) {
        Variant.Error -> R.color.ds_red_1
        Variant.Success -> R.color.ds_green_dark
        Variant.Info -> R.color.ds_primary
        Variant.Warning -> R.color.ds_orange
    }

    Column(
        modifier = Modifier
            .clip(shape = MaterialTheme.shapes.medium)
            .background(colorResource(color))
            .padding(16.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Icon(
                painter = painterResource(id = variantIcon),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = ColorPalette.color23
            )

            // weight(1f) gives the text column all width left between the two icons, which keeps
            // the close icon at the end of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 2.dp)
                    .padding(horizontal = 18.dp)
            ) {

                // An empty title also drops the 4dp spacer, so the message starts at the top of
                // the column.
                if (snackBarData.title.isNotEmpty()) {

                    Text(
                        text = snackBarData.title,
                        color = ColorPalette.color23,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = dsFontFamily
                    )

                    Spacer(modifier = Modifier.padding(4.dp))
                }

                if (snackBarData.message.isNotEmpty()) {
                    Text(
                        text = snackBarData.message,
                        color = ColorPalette.color23,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = dsFontFamily
                    )
                }
            }

            // dismiss() ends the snackbar early, so the suspended showSnackbar call returns
            // SnackbarResult.Dismissed.
            Icon(
                painter = painterResource(R.drawable.ds_ic_close),
                contentDescription = stringResource(R.string.pdp_close_reinsurance_button),
                modifier = Modifier
                    .clickable(
                        onClick = { snackbarData.dismiss() }
                    )
                    .padding(vertical = 4.dp)
                    .size(15.dp),
                tint = ColorPalette.color23
            )
        }

        // An Indefinite snackbar has no end time to measure against, so it shows an indeterminate
        // indicator instead of resProgress.
        if (snackbarData.visuals.duration == SnackbarDuration.Indefinite) {
            LinearProgressIndicator(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                color = ColorPalette.color23,
                trackColor = ColorPalette.color22
            )
        } else {
            LinearProgressIndicator(
                progress = { resProgress.value },
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                color = ColorPalette.color23,
                trackColor = ColorPalette.color22
            )
        }

        // Keyed on snackbarData, so the target is set once when this snackbar data is composed;
        // the change from 0 to 100 is what starts the tween.
        LaunchedEffect(snackbarData) {
            scope.launch {
                progress = 100f
            }
        }
    }
}

@DevicePreviews
@Composable
private fun SnackBarComponentPreview() {
    oneAppThemeM3 {
    }
}


/**
 * Shared by the encoder in showSnackBar and the decoder in DsSnackbarLayout, so both sides use the
 * same format; ignoreUnknownKeys skips fields SnackBarData lacks, and isLenient relaxes strict
 * JSON syntax when decoding.
 */
private val json = Json {
    ignoreUnknownKeys = true
    isLenient = true
}

/**
 * Title and message both default to empty, and an empty one is simply not drawn; the call suspends
 * until the snackbar is dismissed or times out and returns that SnackbarResult.
 */
suspend fun SnackbarHostState.showSnackBar(
    title: String = "",
    message: String = "",
    variant: Variant,
    duration: SnackbarDuration = SnackbarDuration.Short
): SnackbarResult {
    // Encoding the whole object into the message string is how the title and variant reach
    // DsSnackbarLayout, since SnackbarVisuals carries only text, an action label and a duration.
    val snackBarData = SnackBarData(
        title = title,
        message = message,
        variant = variant
    )
    return showSnackbar(
        message = json.encodeToString(snackBarData),
        duration = duration
    )
}

/**
 * The snackbar that the screens show: [message] is its headline; an [extendedMessage] goes below it as the body
 * (without one, the message alone is shown as the body, with no headline).
 */
suspend fun SnackbarHostState.showCustomSnackbar(
    message: String,
    variant: Variant,
    extendedMessage: String = "",
    duration: SnackbarDuration = SnackbarDuration.Short
): SnackbarResult = if (extendedMessage.isEmpty()) {
    showSnackBar(message = message, variant = variant, duration = duration)
} else {
    // Example: message Upload failed with extendedMessage Check your connection shows the first as
    // the bold 18sp title and the second as the 14sp body.
    showSnackBar(title = message, message = extendedMessage, variant = variant, duration = duration)
}

/** The same snackbar, called with its host state as the first argument. */
suspend fun showCustomSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
    variant: Variant,
    duration: SnackbarDuration = SnackbarDuration.Short
): SnackbarResult = snackbarHostState.showCustomSnackbar(message = message, variant = variant, duration = duration)
