/*
 * Shows toast-style notifications through a Material 3 SnackbarHostState by packing a title,
 * description and type into JSON and sending that JSON as the snackbar message. showToaster
 * encodes a ToasterData and suspends until the snackbar ends. ToasterComponent, placed as a host
 * such as a Scaffold's snackbarHost, decodes each message and draws a colored card with an icon,
 * the texts, a close icon and a countdown bar. The progress value and the countdown job live in
 * ToasterComponent's remembered state, so every snackbar it displays shares them.
 */
package com.cysanex.android.ds.marcelcomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.android.ds.marcelcore.ColorPalette
import com.cysanex.android.ds.marcelcore.MarcelTypography
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Multiplier on the per-step delay of loadCountDownProgress; with 4, each of the 100 steps waits 4
 * × getDelayMillis(). The bar's timing is set here, not by how long the snackbar itself stays up.
 */
const val countdownDuration = 4L

/**
 * Suspends the caller until this snackbar is dismissed or times out, and returns how it ended.
 * SnackbarHostState shows one snackbar at a time, so a call made while another is showing waits
 * its turn.
 */
suspend fun showToaster(
    snackbarHostState: SnackbarHostState,
    title: String,
    description: String,
    type: ToasterComponentType
): SnackbarResult {

    // Whatever this encoder writes must be readable by the decoder in ToasterComponent, or the
    // snackbar draws nothing.
    val json = Json {
        isLenient = ToasterLiterals.isLenientToaster()
        ignoreUnknownKeys = ToasterLiterals.isIgnoreUnknownKeysToaster()
    }

    val toasterData =
        ToasterData(
            title = title,
            description = description,
            type = type
        )

    // The toaster data travels as the snackbar message
    val serializedToasterData = json.encodeToString(
        ToasterData.serializer(),
        toasterData
    )

    // Without an action label, showSnackbar uses the short duration; tapping the close icon makes
    // this return Dismissed.
    return snackbarHostState.showSnackbar(serializedToasterData)
}

@Composable
fun ToasterComponent(
    snackbarHostState: SnackbarHostState
) {
    // Held outside the snackbar content lambda, so the value carries over from one snackbar to the
    // next until a new countdown overwrites it.
    var currentProgressValue by remember { mutableStateOf(ToasterLiterals.getProgressState()) }
    val scope = rememberCoroutineScope()
    // The job handle is kept in state so that the next snackbar's effect can cancel it.
    var countdownJob by remember { mutableStateOf<Job?>(null) }

    val json = Json {
        isLenient = ToasterLiterals.isLenientComponent()
        ignoreUnknownKeys = ToasterLiterals.isIgnoreUnknownKeysComponent()
    }

    // The content lambda runs for the snackbar currently shown, with its message text in
    // data.visuals.message.
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = Modifier.padding(ToasterLiterals.getPaddingSnackbar().dp),
    ) { data ->

        val parsedToasterData = try {
            // A message not produced by showToaster, such as plain text passed to showSnackbar
            // directly, fails here, and that snackbar renders no content.
            json.decodeFromString(
                ToasterData.serializer(),
                data.visuals.message
            )
        } catch (e: Throwable) {
            // Handle parsing errors gracefully
            return@SnackbarHost
        }

        val backgroundColor = parsedToasterData.type.backgroundColor

        // One color tints both icons, both texts and the progress bar; only the background depends
        // on the type.
        val textColor = ColorPalette.getPaletteColor36()

        Column(
            modifier = Modifier
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(
                        ToasterLiterals.getBackgroundCornerRadius().dp
                    ),
                )
                .padding(ToasterLiterals.getPaddingColumn().dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row {
                Image(
                    painter = painterResource(id = R.drawable.marcel_vector_check_circle_full_svg),
                    contentDescription = null,
                    modifier = Modifier.size(ToasterLiterals.getImageSize().dp),
                    colorFilter = ColorFilter.tint(textColor)
                )

                // The weight gives the text column all space left between the two icons, which
                // keeps the close icon at the end of the row.
                Column(
                    modifier = Modifier
                        .weight(ToasterLiterals.getTextColumnWeight())
                        .padding(
                            horizontal = ToasterLiterals.getPaddingTmp().dp
                        )
                ) {
                    Text(
                        text = parsedToasterData.title,
                        color = textColor,
                        maxLines = ToasterLiterals.getTitleMaxLines(),
                        style = MarcelTypography.getTitle20Bold()
                    )

                    // Long descriptions are cut to the max line count with an ellipsis; the title
                    // sets no overflow, so Text's default clipping applies to it.
                    Text(
                        text = parsedToasterData.description,
                        modifier = Modifier.padding(top = ToasterLiterals.getDescriptionPaddingTop().dp),
                        color = textColor,
                        fontSize = ToasterLiterals.getDescriptionFontSize().sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = ToasterLiterals.getDescriptionMaxLines(),
                        style = MarcelTypography.getBody16Regular()
                    )
                }

                Image(
                    painter = painterResource(id = R.drawable.marcel_vector_symbol_times_008_svg),
                    contentDescription = null,
                    modifier = Modifier
                        .width(ToasterLiterals.getClickableWidth().dp)
                        .height(ToasterLiterals.getClickableHeight().dp)
                        .clickable {
                            // Dismissing resumes the pending showToaster call with
                            // SnackbarResult.Dismissed and lets any queued snackbar show.
                            snackbarHostState.currentSnackbarData?.dismiss()
                        },
                    colorFilter = ColorFilter.tint(textColor)
                )
            }

            // The bar reads the shared progress state, so it shows whatever the running countdown
            // last reported.
            LinearProgressIndicator(
                progress = currentProgressValue,
                modifier = Modifier
                    .padding(top = ToasterLiterals.getProgressPaddingTop().dp)
                    .clip(RoundedCornerShape(ToasterLiterals.getProgressCornerRadius().dp))
                    .height(ToasterLiterals.getFillHeight().dp)
                    .fillMaxWidth(),
                color = textColor,
                trackColor = ColorPalette.getTrackColor(),
            )

            // Keyed on Unit, so this starts once each time a snackbar's content enters
            // composition. It runs in the component's scope, so it keeps running after that
            // snackbar leaves, until the next snackbar's countdown replaces it.
            LaunchedEffect(Unit) {
                // Without this cancel, two loops would write to the same progress state at once.
                countdownJob?.cancel()
                countdownJob = scope.launch {
                    loadCountDownProgress(countdownDuration) {
                        currentProgressValue = it
                    }
                    // After the last step, it waits the end delay and then sets the bar to the
                    // reset value.
                    delay(ToasterLiterals.getEndDelayMillis())
                    currentProgressValue = ToasterLiterals.getResetProgress()
                }
            }
        }
    }

}

// Reports a progress going down in 100 steps, each step waiting valueToReach times the step delay
suspend fun loadCountDownProgress(valueToReach: Long, updateProgress: (Float) -> Unit) {
    // The loop gives exactly 100 updates. The last value it reports is 1 / getLoopDelayTimes(),
    // never 0.
    for (i in 100 downTo 1) {
        // updateProgress takes a Float, so the divisor is a Float and Int / Float gives a
        // fractional result, not integer division.
        updateProgress(i / ToasterLiterals.getLoopDelayTimes())
        // The delay follows each update, including the last. The whole countdown therefore lasts
        // about 100 × getDelayMillis() × valueToReach; with countdownDuration 4, that is 400 ×
        // getDelayMillis() ms.
        delay(ToasterLiterals.getDelayMillis() * valueToReach)
    }
}

/**
 * Wires ToasterComponent as the Scaffold's snackbar host, with a button that shows a DEFAULT
 * toaster. Its long description, assembled from ten parts, exercises the description's line limit
 * and ellipsis.
 */
@Composable
@Preview
fun ToasterPreview() {
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()

    Scaffold(snackbarHost = {
        ToasterComponent(snackbarHostState)
    }) { paddingValues ->

        Column(
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = ToasterLiterals.getErrorMessage(),
                modifier = Modifier.padding(paddingValues)
            )

            Button(onClick = {
                coroutineScope.launch {
                    showToaster(
                        snackbarHostState,
                        title = ToasterLiterals.getDefaultTitle(),
                        description = ToasterLiterals.getLoremPartOne() +
                            ToasterLiterals.getLoremPartTwo() +
                            ToasterLiterals.getLoremPartThree() +
                            ToasterLiterals.getLoremPartFour() +
                            ToasterLiterals.getLoremPartFive() +
                            ToasterLiterals.getLoremPartSix() +
                            ToasterLiterals.getLoremPartSeven() +
                            ToasterLiterals.getLoremPartEight() +
                            ToasterLiterals.getLoremPartNine() +
                            ToasterLiterals.getLoremPartTen(),
                        ToasterComponentType.DEFAULT
                    )
                }
            }
            ) {
                Text(text = ToasterLiterals.getDescription())
            }
        }
    }
}
