/*
 * Shows design-system snackbars whose text slot carries a JSON-encoded SnackBarData instead of
 * plain text. showSnackBar serializes the title, message and variant with the shared json instance
 * and hands the string to SnackbarHostState. SnackBarComponent, placed as the host, decodes that
 * string and picks DSStandard, DSWarning, DSError or DSSuccess by variant. Both sides must use the
 * same json configuration for the round trip to match.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.oneAppTheme
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Composable
fun SnackBarComponent(snackbarHostState: SnackbarHostState) {
    // Every message shown on this host state must come from showSnackBar. decodeFromString throws
    // a SerializationException for text that is not a SnackBarData JSON object.
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = Modifier.padding(16.dp),
        snackbar = { data ->
            val snackBarData = json.decodeFromString<SnackBarData>(data.message)
            when (snackBarData.variant) {
                // Each IsLoading variant reuses the component of its plain variant and differs
                // only by passing showProcess = true. The plain variants pass false.
                Variant.DSStandard -> DSStandard(
                    title = snackBarData.title,
                    message = snackBarData.message,
                    showProcess = false
                ) {
                    // The component's close callback dismisses the current snackbar. This resumes
                    // the waiting showSnackbar call with SnackbarResult.Dismissed.
                    data.dismiss()
                }

                Variant.DSStandardIsLoading -> DSStandard(
                    title = snackBarData.title,
                    message = snackBarData.message,
                    showProcess = true
                ) {
                    data.dismiss()
                }

                Variant.DSWarning -> DSWarning(
                    title = snackBarData.title,
                    message = snackBarData.message,
                    showProcess = false
                ) {
                    data.dismiss()
                }

                Variant.DSWarningIsLoading -> DSWarning(
                    title = snackBarData.title,
                    message = snackBarData.message,
                    showProcess = true
                ) {
                    data.dismiss()
                }

                Variant.DSError -> DSError(
                    title = snackBarData.title,
                    message = snackBarData.message,
                    showProcess = false
                ) {
                    data.dismiss()
                }

                Variant.DSErrorIsLoading -> DSError(
                    title = snackBarData.title,
                    message = snackBarData.message,
                    showProcess = true
                ) {
                    data.dismiss()
                }

                Variant.DSSuccess -> DSSuccess(
                    title = snackBarData.title,
                    message = snackBarData.message,
                    showProcess = false
                ) {
                    data.dismiss()
                }

                Variant.DSSuccessIsLoading -> DSSuccess(
                    title = snackBarData.title,
                    message = snackBarData.message,
                    showProcess = true
                ) {
                    data.dismiss()
                }
            }
        }
    )
}

/**
 * The preview passes a fresh host state with nothing shown, so it renders only the scaffold.
 */
@Preview(widthDp = 450)
@Composable
private fun SnackBarComponentPreview() {
    oneAppTheme {
        Scaffold(
            snackbarHost = {
                SnackBarComponent(SnackbarHostState())
            },
            content = {
                Spacer(modifier = Modifier.padding(200.dp))
            }
        )
    }
}

// The snackbar message carries the JSON-encoded SnackBarData, decoded again by SnackBarComponent.
suspend fun showSnackBar(
    state: SnackbarHostState,
    title: String,
    message: String,
    variant: Variant,
    duration: SnackbarDuration = SnackbarDuration.Short
): SnackbarResult {
    // For example, title "Saved", message "Done" and variant DSSuccess encode to one JSON object
    // with those three fields. SnackBarComponent decodes it back into the same values.
    val encodedData = json.encodeToString(
        SnackBarData(
            title = title,
            message = message,
            variant = variant,
        )
    )
    // This suspends until the snackbar is dismissed or its duration runs out. Calls from several
    // coroutines wait so that the host shows one snackbar at a time.
    return state.showSnackbar(
        message = encodedData,
        duration = duration
    )
}

/**
 * One instance serves both encoding and decoding. isLenient lets the parser accept relaxed JSON
 * such as unquoted strings.
 */
val json = Json { encodeDefaults = true; isLenient = true }
