/*
 * Renders a physical store's opening status as a one-line label, optionally preceded by a coloured
 * status dot. Both public composables get their text from generateStoreInfoText, which picks one
 * of three messages from the store's open flag and opening time range and formats times in 24-hour
 * form. PhysicalStoreOpenings places the dot and the text in a row, while
 * PhysicalStoreOpeningsText shows the text alone. Nothing is stored between calls: each
 * composition rebuilds the output from the given StoreInfo. Two previews show the closed and open
 * cases.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

import androidx.compose.foundation.Image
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
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.service.models.StoreInfo
import com.cysanex.fid.android.domain.models.service.models.StoreMainType
import com.cysanex.fid.android.domain.models.service.models.StoreOpeningTimeRange
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
private fun GenerateDotImage(modifier: Modifier, storeInfo: StoreInfo) {
    // The dot is skipped only when both the open flag and the time range are null, so a store with
    // a range but an unknown open state still gets a dot.
    if (storeInfo.isStoreOpenValue != null || storeInfo.openingTimeRangeValue != null) {
        // Only an explicit true gives green; false, or null with a range present, falls to grey.
        val dotIconRes = if (storeInfo.isStoreOpenValue == true) {
            R.drawable.rsx_physical_store_openings_dot_green
        } else {
            R.drawable.rsx_physical_store_openings_dot_grey
        }

        Image(
            painter = painterResource(id = dotIconRes),
            contentDescription = null,
            modifier = modifier
        )
    }
}

@Composable
private fun generateStoreInfoText(storeInfo: StoreInfo): AnnotatedString {
    val openingTimeRange = storeInfo.openingTimeRangeValue
    // The pattern gives 24-hour hours, a literal h, then minutes, so 9:30 becomes "09h30" and
    // 23:00 becomes "23h00". Times are formatted in the device's default time zone.
    val sdf = SimpleDateFormat("HH'h'mm", Locale.FRANCE)
    val startTimeValue = openingTimeRange?.startTimeValue
    val endTimeValue = openingTimeRange?.endTimeValue
    // Branches are tried in order, and each needs the time that matches the open state. An open
    // store with no end time, a closed store with no start time, or a null open state all fall to
    // the closed text.
    return when {
        storeInfo.isStoreOpenValue == true && endTimeValue != null -> {
            val endTime = sdf.format(endTimeValue)
            buildAnnotatedString {
                // Only the leading phrase takes this span's weight and color19; the rest of the
                // label inherits the Text's color25.
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Normal,
                        color = ColorPalette.color19
                    )
                ) {
                    append(stringResource(id = R.string.physical_store_main_card_time_text_end_of_the_day_start))
                }
                append(" ")
                // The formatted end time fills the string resource's format argument.
                append(stringResource(id = R.string.physical_store_main_card_time_text_end_of_the_day_end, endTime))
            }
        }

        // This branch mirrors the open one, but its leading phrase uses color50 and the start time
        // fills the second string.
        storeInfo.isStoreOpenValue == false && startTimeValue != null -> {
            val startTime = sdf.format(startTimeValue)
            buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Normal,
                        color = ColorPalette.color50
                    )
                ) {
                    append(stringResource(id = R.string.physical_store_main_card_time_text_start_of_the_day_start))
                }
                append(" ")
                append(
                    stringResource(
                        id = R.string.physical_store_main_card_time_text_start_of_the_day_end,
                        startTime
                    )
                )
            }
        }

        else -> {
            buildAnnotatedString {
                append(stringResource(id = R.string.physical_store_main_card_time_closed))
            }
        }
    }
}

@Composable
fun PhysicalStoreOpenings(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 12.sp,
    storeInfo: StoreInfo
) {
    // The dot and text are centred vertically against each other, and the dot's 8dp end padding
    // keeps them apart.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        GenerateDotImage(Modifier.padding(end = 8.dp), storeInfo)

        // The caller's modifier is applied to the Row, so the Text gets a bare Modifier.
        Text(
            text = generateStoreInfoText(storeInfo),
            modifier = Modifier,
            color = ColorPalette.color25,
            fontSize = fontSize,
            style = CarrefourTypography.bodyStyleMedium(MaterialTheme.typography)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PhysicalStoreOpeningsClosedTextPreview() {
    // Both values are null, so no dot is drawn and the text falls to the closed message.
    oneAppTheme {
        PhysicalStoreOpenings(
            storeInfo = StoreInfo(
                physicalStoreNameValue =
                "Sample Market Downtown",
                physicalStoreTypeValue =
                    StoreMainType.HYBRIS,
                openingTimeRangeValue = null,
                isStoreOpenValue = null
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PhysicalStoreOpeningsOpenTextPreview() {
    oneAppTheme {
        // The end time is 23 * 60 * 60 * 1000 = 82,800,000 ms after the epoch, which is 23:00 UTC.
        // The label reads "23h00" only where the default zone is UTC, and the dot is green because
        // the store is marked open.
        PhysicalStoreOpenings(
            storeInfo = StoreInfo(
                physicalStoreNameValue =
                "Sample Market Downtown",
                physicalStoreTypeValue =
                    StoreMainType.HYBRIS,
                openingTimeRangeValue = StoreOpeningTimeRange(
                    startTimeValue = Date(1 * 60 * 60 * 1000),
                    endTimeValue = Date(23 * 60 * 60 * 1000)
                ),
                isStoreOpenValue = true
            )
        )
    }
}


/**
 * Gives the same text and styling as PhysicalStoreOpenings but without the dot, and the caller's
 * modifier goes straight to the Text.
 */
@Composable
fun PhysicalStoreOpeningsText(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 12.sp,
    storeInfo: StoreInfo
) {
       Text(
        text = generateStoreInfoText(storeInfo),
           modifier = modifier,
        color = ColorPalette.color25,
        fontSize = fontSize,
        style = CarrefourTypography.bodyStyleMedium(MaterialTheme.typography)
    )
}
