package com.cysanex.fid.android.presentation.ui.physicalstore.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Theme
import com.cysanex.fid.android.design.theme.defaultTextStyle
import com.cysanex.fid.android.domain.models.service.models.StoreInfo
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun GenerateDotImage(modifier: Modifier, storeInfo: StoreInfo){
    // Only shown when the store has an opening state or opening hours
    if (storeInfo.isOpen != null || storeInfo.openingHours != null) {
        // Anything other than true gets the red dot, including a null isOpen when opening hours
        // exist.
        val dotDrawable = if (storeInfo.isOpen == true) R.drawable.dot_green else R.drawable.dot_red
        Image(
            painter = painterResource(id = dotDrawable),
            contentDescription = null,
            modifier = modifier // Apply passed modifier (padding)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PhysicalStoreOpeningsOpenTextPreview() {
    Theme {
    }
}

@Preview(showBackground = true)
@Composable
fun PhysicalStoreOpeningsClosedTextPreview() {
    Theme {
    }
}

/**
 * PhysicalStoreOpeningsText displays a colored dot next to the store's
 * opening state and its next opening or closing time.
 *
 * @param modifier Modifier to be applied to the component.
 * @param fontSize Size of the text to be displayed.
 * @param storeInfo Store whose opening state and hours are displayed.
 */
@Composable
fun PhysicalStoreOpeningsText(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 12.sp,
    storeInfo: StoreInfo,
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The dot may be absent, and the text then starts at the row edge with no 8dp gap.
        GenerateDotImage(
            modifier = Modifier.padding(end = 8.dp),
            storeInfo = storeInfo
        )

        // The base colour applies to the time part; generateStoreInfoText colours only the status
        // word through its own span.
        Text(
            text = generateStoreInfoText(storeInfo),
            modifier = Modifier,
            color = ColorPalette.textColor,
            fontSize = fontSize,
            style = defaultTextStyle(MaterialTheme.typography)
        )
    }
}

/**
 * Builds the store status text: the opening state followed by the closing time
 * when open, the opening time when closed, or an unavailable message otherwise.
 *
 * @param storeInfo Store whose opening state and hours are described.
 */
@Composable
fun generateStoreInfoText(storeInfo: StoreInfo): AnnotatedString {
    val openingHours = storeInfo.openingHours
    // 24-hour format with a literal "h", e.g. 9:05 gives "09h05" and 21:30 gives "21h30".
    val timeFormatter = SimpleDateFormat("HH'h'mm", Locale.FRANCE)
    val openingTime = openingHours?.openingTime
    val closingTime = openingHours?.closingTime

    val annotatedString =
    // Generate the annotated string based on opening or closing state
        if (storeInfo.isOpen == true && closingTime != null) {
            buildAnnotatedString {
                // Open store status
                withStyle(style = SpanStyle(color = ColorPalette.openColor, fontWeight = FontWeight.Bold)) {
                    append(stringResource(R.string.set_service_opened))
                }
                // The space sits outside withStyle, so only the status word is bold and coloured.
                append(" ")
                append(stringResource(R.string.set_service_close_at, timeFormatter.format(closingTime)))
            }
        } else if (storeInfo.isOpen == false && openingTime != null) {
            buildAnnotatedString {
                // Closed store status
                withStyle(style = SpanStyle(color = ColorPalette.closedColor, fontWeight = FontWeight.Bold)) {
                    append(stringResource(R.string.set_service_closed))
                }
                append(" ")
                append(stringResource(R.string.set_service_open_at, timeFormatter.format(openingTime)))
            }
        } else {
            buildAnnotatedString {
                // Store is unavailable fallback
                append(stringResource(R.string.set_service_store_unavailable))
            }
        }

    return annotatedString
}
