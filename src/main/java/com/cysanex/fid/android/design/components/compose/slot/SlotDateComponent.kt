/*
 * Renders an 80dp square tile for a slot date, showing a day label, a two-digit day number and an
 * abbreviated month, each formatted with French-locale patterns. SlotDateComponent builds the
 * three strings from the Date through the extension functions at the end of the file. It then maps
 * the SlotDateState to border, text and background colors and an enabled flag, and hands
 * everything to the private SlotDate layout. Tapping an enabled tile passes the same Date back
 * through onSlotClicked.
 */
package com.cysanex.fid.android.design.components.compose.slot

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.preview.ComponentPreview
import com.cysanex.fid.android.design.theme.ThemeCdk
import com.cysanex.fid.android.design.theme.ThemeColors
import com.cysanex.fid.android.design.theme.slotValueStyle

import resources.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds only the calendar day, so formatting a Date with this pattern and parsing it back drops
 * the time of day.
 */
const val fullDatePattern: String = "yyyy-MM-dd"
const val dayNamePattern: String = "EEE"
const val dayNumberPattern: String = "dd"
const val monthNamePattern: String = "MMM"

@Composable
fun SlotDateComponent(
    modifier: Modifier = Modifier,
    slotDate: Date,
    slotState: SlotDateState,
    onSlotClicked: (Date) -> Unit
) {
    // These strings are rebuilt from slotDate on every recomposition, and getDayFormattedName
    // reads a string resource, so it must run inside composition.
    val dayFormattedName = slotDate.getDayFormattedName()
    val dayNumber = slotDate.getDayNumber()
    val monthFormattedName = slotDate.getMonthFormattedName()

    // Each listed state picks its own colors and enabled flag; any other state draws nothing at
    // all.
    when (slotState) {
        SlotDateState.UNSELECTED -> {
            SlotDate(
                modifier = modifier,
                date = slotDate,
                dayFormattedName = dayFormattedName,
                dayNumber = dayNumber,
                monthFormattedName = monthFormattedName,
                isSlotEnabled = true,
                borderColor = ThemeColors.slotBorderColor(),
                textColor = ThemeColors.slotTextColor(),
                backgroundColor = ThemeColors.slotBackgroundColor(),
                onSlotClicked = onSlotClicked
            )
        }

        SlotDateState.SELECTED -> {
            SlotDate(
                modifier = modifier,
                date = slotDate,
                dayFormattedName = dayFormattedName,
                dayNumber = dayNumber,
                monthFormattedName = monthFormattedName,
                isSlotEnabled = true,
                borderColor = ThemeColors.selectedSlotColor(),
                textColor = ThemeColors.selectedSlotColor(),
                backgroundColor = ThemeColors.selectedBackgroundColor(),
                onSlotClicked = onSlotClicked
            )
        }

        // COMPLETE turns off clicks, so onSlotClicked is passed along but never invoked for a
        // completed slot.
        SlotDateState.COMPLETE -> {
            SlotDate(
                modifier = modifier,
                date = slotDate,
                dayFormattedName = dayFormattedName,
                dayNumber = dayNumber,
                monthFormattedName = monthFormattedName,
                isSlotEnabled = false,
                borderColor = ThemeColors.slotBorderColor(),
                textColor = ThemeColors.disabledTextColor(),
                backgroundColor = ThemeColors.selectedBackgroundColor(),
                onSlotClicked = onSlotClicked
            )
        }

        else -> {

        }
    }
}

@Composable
private fun SlotDate(
    modifier: Modifier = Modifier,
    date: Date,
    dayFormattedName: String,
    dayNumber: String,
    monthFormattedName: String,
    isSlotEnabled: Boolean,
    borderColor: Color,
    textColor: Color,
    backgroundColor: Color,
    onSlotClicked: (Date) -> Unit
){
    // The background is applied before the border and is not clipped to a shape, so the fill keeps
    // square corners under the 4dp rounded border.
    Column(
        modifier = modifier
            .size(80.dp)
            .background(backgroundColor)
            .border(
                BorderStroke(
                    2.dp,
                    borderColor
                ),
                RoundedCornerShape(4.dp)
            )
            .clickable(enabled = isSlotEnabled) {
                // This is reached only when isSlotEnabled is true, because clickable ignores taps
                // when it is disabled.
                onSlotClicked(date)
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // This weighted spacer and the one at the bottom split the leftover height equally, which
        // centers the three texts vertically inside the 80dp tile.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            text = dayFormattedName,
            style = MaterialTheme.typography.k().copy(color = textColor)
        )
        // Fixed 4dp gaps separate the day label, day number and month text.
        Spacer(modifier = Modifier.size(4.dp))
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            text = dayNumber,
            style = MaterialTheme.typography.slotValueStyle.copy(color = textColor)
        )
        Spacer(modifier = Modifier.size(4.dp))
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            text = monthFormattedName,
            style = MaterialTheme.typography.slotValueStyle.copy(color = textColor)
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * The preview uses the disabled COMPLETE coloring with fixed strings, and the trailing lambda
 * fills the onSlotClicked parameter.
 */
@ComponentPreview
@Composable
private fun SlotDateListPreview() {
    ThemeCdk() {
        Surface(
            color = MaterialTheme.colors.background,
        ) {
            SlotDate(
                modifier = Modifier,
                date = Date(),
                dayFormattedName = "Tue",
                dayNumber = "02",
                monthFormattedName = "Feb",
                isSlotEnabled = false,
                borderColor = ThemeColors.slotBorderColor(),
                textColor = ThemeColors.disabledTextColor(),
                backgroundColor = ThemeColors.selectedBackgroundColor()
            ) {
                //no-op
            }
        }
    }
}

@Composable
fun Date.getDayFormattedName(): String {
    // Formatting today with the date-only pattern and parsing it back gives today at midnight in
    // the default time zone; for example, 14:35 becomes 00:00:00.000.
    val dailyCalculationFormattedDate = SimpleDateFormat(fullDatePattern, Locale.FRANCE)

    // Today's date without its time part, to compare with the slot date
    val todayDate = Calendar.getInstance().time
    val todayFormattedDate = dailyCalculationFormattedDate.format(todayDate)
    val todayDateFormatted = dailyCalculationFormattedDate.parse(todayFormattedDate) as Date

    val dayFormattedNameFormat = SimpleDateFormat(dayNamePattern, Locale.FRANCE)
    // Date equality is exact to the millisecond, so the today label appears only when the slot
    // Date is exactly that midnight; a slot at 09:00 today shows its weekday abbreviation instead.
    return if (todayDateFormatted == this) {
        stringResource(id = R.string.service_slot_date_today)
    } else {
        // replaceFirstChar uppercases only the first character of the French weekday abbreviation
        // and leaves the rest unchanged.
        dayFormattedNameFormat.format(this).replaceFirstChar { it.uppercase() }
    }
}

fun Date.getDayNumber(): String {
    // The dd pattern always pads to two digits, so the 2nd of a month gives "02".
    val dailyDateFormat = SimpleDateFormat(dayNumberPattern, Locale.FRANCE)
    return dailyDateFormat.format(this)
}

fun Date.getMonthFormattedName(): String {
    val monthFormattedNameFormat = SimpleDateFormat(monthNamePattern, Locale.FRANCE)
    // The month abbreviation comes from the French locale, and its first letter is uppercased the
    // same way as the day name.
    return monthFormattedNameFormat.format(this).replaceFirstChar { it.uppercase() }
}
