/*
 * Draws one day tile of a checkout slot date picker, picking its look from the kind of DaySlot it
 * gets. SlotDateItemComponent branches on the DaySlot subtype. Available days become selected or
 * unselected tiles according to isSelectedFlag, Complete days become a tile that can't be clicked,
 * and any other subtype draws nothing. Each branch passes a SlotDateState, three colours and an
 * enabled flag to SlotDate. SlotDate lays out the day name, number and month in a fixed-width
 * bordered column, builds the spoken descriptions from the state and date, and sends the tile's
 * Date back through onSlotClicked.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.design.config.R
import app.slots.DaySlot
import com.cysanex.fid.android.checkout.presentation.ui.slot.SlotDateState
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.shared.util.DateFormatter
import java.util.Date

/**
 * Highlighting comes only from the slot's isSelectedFlag and no state is kept here, so the caller
 * must pass a new DaySlot to move the selection.
 */
@Composable
private fun CreateAvailableItem(
    slotDay: DaySlot.Available,
    modifier: Modifier,
    onSlotClicked: (Date) -> Unit
) {
    if (slotDay.isSelectedFlag) {
        CreateSelectedItem(modifier, slotDay, onSlotClicked)
    } else {
        CreateUnselectedItem(modifier, slotDay, onSlotClicked)
    }
}

/**
 * Passes isSlotEnabled = false, so the tile ignores taps and onSlotClicked is never called from
 * it, even though the callback is forwarded.
 */
@Composable
private fun CreateCompleteItem(
    modifier: Modifier,
    item: DaySlot,
    onSlotClicked: (Date) -> Unit
) {
    SlotDate(
        modifier = modifier,
        state = SlotDateState.COMPLETE,
        date = item.date,
        dayFormattedName = item.dayFormattedName,
        dayNumber = item.dayNumber,
        monthFormattedName = item.monthFormattedName,
        isSlotEnabled = false,
        borderColor = ColorPalette.color19,
        textColor = ColorPalette.color17,
        backgroundColor = ColorPalette.color20,
        onSlotClicked = onSlotClicked
    )
}

/**
 * Uses color1 for both the border and the text, so the frame and labels match. It stays clickable,
 * so tapping the day that is already selected reports its date again.
 */
@Composable
private fun CreateSelectedItem(
    modifier: Modifier,
    item: DaySlot,
    onSlotClicked: (Date) -> Unit
) {
    SlotDate(
        modifier = modifier,
        state = SlotDateState.SELECTED,
        date = item.date,
        dayFormattedName = item.dayFormattedName,
        dayNumber = item.dayNumber,
        monthFormattedName = item.monthFormattedName,
        isSlotEnabled = true,
        borderColor = ColorPalette.color1,
        textColor = ColorPalette.color1,
        backgroundColor = ColorPalette.color20,
        onSlotClicked = onSlotClicked
    )
}

/**
 * Shares the color19 border with the complete tile but has its own text and background colours.
 */
@Composable
private fun CreateUnselectedItem(
    modifier: Modifier,
    item: DaySlot,
    onSlotClicked: (Date) -> Unit
) {
    SlotDate(
        modifier = modifier,
        state = SlotDateState.UNSELECTED,
        date = item.date,
        dayFormattedName = item.dayFormattedName,
        dayNumber = item.dayNumber,
        monthFormattedName = item.monthFormattedName,
        isSlotEnabled = true,
        borderColor = ColorPalette.color19,
        textColor = ColorPalette.color15,
        backgroundColor = ColorPalette.color52,
        onSlotClicked = onSlotClicked
    )
}

/**
 * Every visual choice is passed in by the caller. The state is used only to pick the accessibility
 * text for the month label.
 */
@Composable
private fun SlotDate(
    modifier: Modifier = Modifier,
    state: SlotDateState,
    date: Date,
    dayFormattedName: String,
    dayNumber: String,
    monthFormattedName: String,
    isSlotEnabled: Boolean,
    borderColor: Color,
    textColor: Color,
    backgroundColor: Color,
    onSlotClicked: (Date) -> Unit
) {
    // Only COMPLETE and SELECTED add spoken text. COMPLETE places the formatted slot date into its
    // string resource, and every other state gets an empty string.
    val slotStateContentDescription = when (state) {
        SlotDateState.COMPLETE ->
            stringResource(
                R.string.service_slot_completed,
                DateFormatter.formatSlotDate(date)
            )
        SlotDateState.SELECTED -> stringResource(R.string.service_slot_selected)
        else -> ""
    }

    // The caller's modifier is applied first, then a fixed 84dp width. The background is drawn
    // under the rounded 2dp border, and clickable comes last, gated by isSlotEnabled.
    Column(
        modifier = modifier
            .width(84.dp)
            .background(backgroundColor)
            .border(
                BorderStroke(2.dp, borderColor),
                RoundedCornerShape(3.dp)
            )
            .clickable(isSlotEnabled) { onSlotClicked(date) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // This weighted spacer and the one at the end split any spare height equally, which
        // centres the labels vertically when the column is taller than its content.
        Spacer(modifier = Modifier.weight(1f))

        // The comparison ignores case. For example, a day name of "TODAY" matches a resource value
        // of "Today" and is read out with the dedicated today phrase. Any other day is read out as
        // the full date from DateFormatter.
        val dayOfTheWeekContentDescription = if (dayFormattedName.equals(stringResource(R.string.service_slot_today), true)) {
            stringResource(R.string.service_slot_today_accessibility)
        } else{
            DateFormatter.formatAccessibilityDate(date)
        }

        Text(
            text = dayFormattedName,
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    // Replaces the spoken text of the short day name. mergeDescendants = false
                    // keeps this label as its own accessibility node.
                    contentDescription = dayOfTheWeekContentDescription
                }
                .align(Alignment.CenterHorizontally),
            color = textColor,
            style = CarrefourTypography
                .displayStyleMediumBold(CarrefourTypography.typography)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = dayNumber,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = textColor,
            style = CarrefourTypography
                .displayStyleMedium(CarrefourTypography.typography)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = monthFormattedName,
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    // Adds the state text after the month. For example, month "Oct" on a selected
                    // tile is read as "Oct, " followed by the selected resource string.
                    contentDescription = "$monthFormattedName, $slotStateContentDescription"
                }
                .align(Alignment.CenterHorizontally),
            color = textColor,
            style = CarrefourTypography.typography.defaultTextStyle()
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}


/**
 * Shows the selected styling with fixed sample labels, the current date and no click handling.
 */
@Preview
@Composable
private fun SlotDateItemAvailableComponentPreview() {
    oneAppTheme(
        {
            SlotDate(
                state = SlotDateState.SELECTED,
                date = Date(),
                dayFormattedName = "WED",
                dayNumber = 12.toString(),
                monthFormattedName = "Oct",
                isSlotEnabled = false,
                borderColor = ColorPalette.color1,
                textColor = ColorPalette.color1,
                backgroundColor = ColorPalette.color20,
                onSlotClicked = {}
            )
        })
}

/**
 * Uses the same colours as CreateCompleteItem, so it previews the tile that the complete branch
 * produces.
 */
@Preview
@Composable
private fun SlotDateItemCompleteComponentPreview() {
    oneAppTheme(
        {
            SlotDate(
                state = SlotDateState.COMPLETE,
                date = Date(),
                dayFormattedName = "WED",
                dayNumber = 12.toString(),
                monthFormattedName = "Oct",
                isSlotEnabled = false,
                borderColor = ColorPalette.color19,
                textColor = ColorPalette.color17,
                backgroundColor = ColorPalette.color20,
                onSlotClicked = {}
            )
        })
}

@Composable
fun SlotDateItemComponent(
    modifier: Modifier = Modifier,
    slotDay: DaySlot,
    onSlotClicked: (Date) -> Unit
) {
    // Any DaySlot subtype other than Available or Complete falls to the empty branch, so it draws
    // nothing and takes no space.
    when(slotDay) {
        is DaySlot.Available -> CreateAvailableItem(slotDay, modifier, onSlotClicked)
        is DaySlot.Complete -> CreateCompleteItem(modifier, slotDay, onSlotClicked)
        else -> {}
    }
}
