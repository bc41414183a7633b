/*
 * Builds a scrollable demo screen for the slot components: three date chips with the same date,
 * one per SlotDateState, then a scrolling row of five dates where tapping one selects it, then a
 * plain hour slot and a priced slot. All dates come from "yyyy-MM-dd" text through the private
 * String.toDate extension. The only state is the selected date, kept with remember. The LazyRow
 * reads it to pick each chip's state, and each chip's click callback writes it, which triggers
 * recomposition.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.cysanex.fid.android.design.components.compose.preview.ComponentPreview
import com.cysanex.fid.android.design.components.compose.slot.Slot
import com.cysanex.fid.android.design.components.compose.slot.SlotDateState
import com.cysanex.fid.android.design.components.compose.slot.SlotWithPrice
import com.cysanex.fid.android.design.components.compose.slot.slotDateComponent
import com.cysanex.fid.android.design.theme.Dimens
import com.cysanex.fid.android.design.theme.DesignTheme

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Default pattern for toDate. Every date literal in this file must match it, or parsing throws at
 * composition time.
 */
const val DATE_PATTERN = "yyyy-MM-dd"

@Composable
fun ServiceSlotDateDemo() {
    // Remembered so the Column keeps its scroll position when the screen recomposes.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = Dimens.paddingTop)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Slot Day Section
        Text(
            "Date",
            modifier = Modifier.padding(horizontal = Dimens.paddingSmall),
            style = MaterialTheme.typography.subtitle1,
        )

        Spacer(modifier = Modifier.height(Dimens.spacerHeight))

        Row(
            modifier = Modifier.padding(horizontal = Dimens.paddingSmall),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Four equal-weight spacers around the three chips split the leftover row width
            // evenly, so the chips sit spread out with equal gaps.
            Spacer(modifier = Modifier.weight(1f))
            // All three chips get the same date, so only the state changes between them. The empty
            // callbacks mean taps here change nothing.
            slotDateComponent(
                date = "2021-09-01".toDate(),
                state = SlotDateState.UNSELECTED,
                onSlotDateClick = {}
            )
            Spacer(modifier = Modifier.weight(1f))
            slotDateComponent(
                date = "2021-09-01".toDate(),
                state = SlotDateState.SELECTED,
                onSlotDateClick = {}
            )
            Spacer(modifier = Modifier.weight(1f))
            slotDateComponent(
                date = "2021-09-01".toDate(),
                state = SlotDateState.COMPLETE,
                onSlotDateClick = {}
            )
            Spacer(modifier = Modifier.weight(1f))
        }

        Spacer(modifier = Modifier.height(Dimens.spacerHeight))

        // Slot Date Section
        Text(
            "Slot",
            modifier = Modifier.padding(horizontal = Dimens.paddingSmall),
            style = MaterialTheme.typography.subtitle1,
        )

        // Parsed again on every recomposition. The entries still compare equal to earlier ones,
        // because Date equality compares the millisecond value, not the object identity.
        val slotDateList: List<Date> = listOf(
            "2022-02-11".toDate(),
            "2022-02-12".toDate(),
            "2022-02-13".toDate(),
            "2022-02-14".toDate(),
            "2022-02-15".toDate(),
        )

        // Null means no chip is selected yet. Holding the value in remembered state keeps the
        // selection across recompositions.
        var selectedDate: Date? by remember { mutableStateOf<Date?>(null) }

        Spacer(modifier = Modifier.height(Dimens.spacerHeight))

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(start = Dimens.spacerHeight, end = Dimens.spacerHeight),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacing)
        ) {
            items(slotDateList) { date ->
                val state = when {
                    // Selection is checked first, so it wins over COMPLETE. For example, after
                    // tapping 2022-02-13 that chip shows SELECTED; once another date is tapped, it
                    // goes back to COMPLETE.
                    selectedDate != null && selectedDate == date -> {
                        SlotDateState.SELECTED
                    }
                    // This comparison works because toDate always parses with the same pattern and
                    // default time zone, so the same text gives the same millisecond value.
                    date == "2022-02-13".toDate() -> {
                        SlotDateState.COMPLETE
                    }
                    else -> {
                        SlotDateState.UNSELECTED
                    }
                }
                // The callback stores the date it receives as the selection. That makes every
                // visible chip recompute its state, so only one chip is SELECTED at a time.
                slotDateComponent(
                    date = date,
                    state = state,
                    onSlotDateClick = { selectedDate = it }
                )
            }
        }

        Spacer(modifier = Modifier.height(Dimens.spacerHeight))

        // Slot Hour Section
        Text(
            "Slot Full",
            modifier = Modifier.padding(horizontal = Dimens.paddingSmall),
            style = MaterialTheme.typography.subtitle1,
        )

        Spacer(modifier = Modifier.height(Dimens.spacerHeight))

        Slot(
            modifier = Modifier.padding(horizontal = Dimens.paddingSmall),
            hour = "10h30",
            guests = "11h30"
        )

        Spacer(modifier = Modifier.height(Dimens.spacerHeight))

        Text(
            "Slot Selected",
            modifier = Modifier.padding(horizontal = Dimens.paddingSmall),
            style = MaterialTheme.typography.subtitle1,
        )

        Spacer(modifier = Modifier.height(Dimens.spacerHeight))

        // After the named modifier, the arguments are positional, so they must stay in
        // SlotWithPrice's parameter order.
        SlotWithPrice(
            modifier = Modifier.padding(horizontal = Dimens.paddingSmall),
            true,
            true,
            null,
            true,
            false,
            "10h30",
            "11h30",
            "7.80€"
        )
    }
}

@ComponentPreview
@Composable
private fun ServiceSlotDateDemoPreview() {
    // Wrapping in DesignTheme makes MaterialTheme.typography in the demo resolve to the design
    // theme's styles in the preview.
    DesignTheme {
        ServiceSlotDateDemo()
    }
}

/**
 * Parsing uses a fixed French locale but the device's default time zone, so each result is local
 * midnight of that day.
 */
private fun String.toDate(pattern: String = DATE_PATTERN): Date {
    val sdf = SimpleDateFormat(pattern, Locale.FRANCE)
    // parse throws ParseException for text that doesn't match the pattern. It doesn't return null,
    // so the cast only serves to type the result.
    return sdf.parse(this) as Date
}
