/*
 * Builds a one-line Compose label for a store's opening status from its time range and an open
 * flag. StoreOpeningsText treats a null flag as closed, gets a styled AnnotatedString from
 * generateStoreInfoText and renders it in the theme's small display style. Two previews render it
 * open and closed inside oneAppThemeM3.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R as ResourceIds
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.displayStyleSmall
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.service.models.StoreOpeningTimeRange
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Displays the current opening text for a store
 *
 * @param modifier Modifier for the composable
 * @param fontSize Font size for the text
 * @param openingTimeRange Opening time range for the store
 * @param isStoreOpen Boolean indicating if store is currently open
 */
@Composable
fun StoreOpeningsText(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 12.sp,
    openingTimeRange: StoreOpeningTimeRange?,
    isStoreOpen: Boolean?,
) {
    // A null open flag counts as closed, so the label then shows the opening time if the range has
    // a start time.
    val storeInfo = generateStoreInfoText(openingTimeRange, isStoreOpen ?: false)

    Text(
        text = storeInfo,
        modifier = modifier,
        style = MaterialTheme.typography.displayStyleSmall,
        color = ColorPalette.color16,
        fontSize = fontSize,
    )
}

/**
 * Generates the store info text
 */
@Composable
fun generateStoreInfoText(openingTimeRange: StoreOpeningTimeRange?, isOpen: Boolean): AnnotatedString {
    // This is a 24-hour French pattern with a literal h, so 9:05 in the morning formats as 09h05
    // and 18:30 as 18h30.
    val hourFormatter: DateFormat = SimpleDateFormat("HH'h'mm", Locale.FRANCE)
    // This picks one of three labels. A branch is used only when the time it needs is present, so
    // a null range or a missing bound falls through to the unavailable text.
    val formattedStringCategory =
        if (isOpen && openingTimeRange?.endTimeValue != null) {
            // When open, the status word is coloured with openColor, followed by a space and the
            // close-at string with the formatted hour as its format argument.
            val endTimeHour = hourFormatter.format(openingTimeRange.endTimeValue)

            buildAnnotatedString {
                withStyle(SpanStyle(color = ColorPalette.openColor)) {
                    append(stringResource(id = ResourceIds.string.set_service_opened))
                }
                append(" ")
                append(stringResource(id = ResourceIds.string.set_service_close_at, endTimeHour))
            }
        } else if (!isOpen && openingTimeRange?.startTimeValue != null) {
            // When closed, the layout is the same, with the status word in color41 and the start
            // hour filled into the open-at string.
            val startTimeHour = hourFormatter.format(openingTimeRange.startTimeValue)
            buildAnnotatedString {
                withStyle(SpanStyle(color = ColorPalette.color41)) {
                    append(stringResource(id = ResourceIds.string.set_service_closed))
                }
                append(" ")
                append(stringResource(id = ResourceIds.string.set_service_open_at, startTimeHour))
            }
        } else {
            buildAnnotatedString {
                // This is plain text with no colour span, also shown when the store is open but
                // has no end time.
                append(stringResource(id = ResourceIds.string.set_service_store_unavailable))
            }
        }
    return formattedStringCategory
}

@Preview(showBackground = true)
@Composable
fun StoreOpeningsOpenTextPreview() {
    oneAppThemeM3 {
        StoreOpeningsText(
            openingTimeRange = StoreOpeningTimeRange(),
            isStoreOpen = true,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun OpeningsClosedTextPreview() {
    oneAppThemeM3 {
        StoreOpeningsText(
            openingTimeRange = StoreOpeningTimeRange(),
            isStoreOpen = false,
        )
    }
}
