/*
 * Holds composable lambdas for the manual barcode entry screen: a title read from a string
 * resource, and four previews that each pass one fixed ManualCodeState to ManualBarcodeEntryView.
 * The previews differ only in the state they pass. Previewing another state means adding another
 * lambda of the same shape.
 */
package com.cysanex.fid.android.scan.presentation.ui.common.manualcode

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.scan.R

// Shared composable lambdas: the screen title and previews of each entry state with no-op callbacks.
internal object ComposableSingletonsManualBarcodeEntryView {
    /**
     * Each preview wraps its empty callbacks in remember, so the same lambda instances are kept
     * across recompositions instead of being rebuilt each time.
     */
    val regularStatePreview: @Composable () -> Unit = {
        val onNewValue: (String) -> Unit = remember { { _ -> } }
        val action: (String) -> Unit = remember { { _ -> } }
        ManualBarcodeEntryView(
            state = ManualCodeState.RegularState,
            onValueChange = onNewValue,
            onAction = action,
        )
    }
    val properBarcodeStatePreview: @Composable () -> Unit = {
        val onNewValue: (String) -> Unit = remember { { _ -> } }
        val action: (String) -> Unit = remember { { _ -> } }
        ManualBarcodeEntryView(
            state = ManualCodeState.ProperBarcodeState,
            onValueChange = onNewValue,
            onAction = action,
        )
    }
    /**
     * Both error previews wrap a ScanlibBarcodeErrorType in ErrorState: this one shows the
     * non-digit-characters case, the next one the size-outside-limits case.
     */
    val nonDigitErrorPreview: @Composable () -> Unit = {
        val onNewValue: (String) -> Unit = remember { { _ -> } }
        val action: (String) -> Unit = remember { { _ -> } }
        ManualBarcodeEntryView(
            state = ManualCodeState.ErrorState(ScanlibBarcodeErrorType.HAS_NON_DIGIT_CHARACTERS),
            onValueChange = onNewValue,
            onAction = action,
        )
    }
    val sizeErrorPreview: @Composable () -> Unit = {
        val onNewValue: (String) -> Unit = remember { { _ -> } }
        val action: (String) -> Unit = remember { { _ -> } }
        ManualBarcodeEntryView(
            state = ManualCodeState.ErrorState(ScanlibBarcodeErrorType.SIZE_OUTSIDE_LIMITS),
            onValueChange = onNewValue,
            onAction = action,
        )
    }
    /**
     * The title is centered, padded 16 dp on each side and styled with the theme's title_h4.
     */
    val screenTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.scanlib_manual_barcode_screen_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Center,
            style = title_h4,
        )
    }
}
