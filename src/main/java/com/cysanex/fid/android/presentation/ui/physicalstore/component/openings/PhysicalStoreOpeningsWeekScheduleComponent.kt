/*
 * Renders a store's weekly opening schedule as seven rows, Monday to Sunday, built from the
 * store's valid opening hours and the pass days of its first service. The public component formats
 * each day's time ranges into one string, takes the matching localized day name, and hands both to
 * a private row composable. Rows alternate background colours, and the row for the current day is
 * drawn in bold.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component.openings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.service.models.DayTimeRange
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.shared.extension.getValidOpeningHour
import com.cysanex.fid.android.shared_core.util.DateUtil
import java.util.Calendar

/**
 * An end time equal to this value makes a range show as the round-the-clock service label instead
 * of a begin/end pair.
 */
private const val TWENTY_FOUR_END_TIME_PATTERN = "23:59:00"

/**
 * Draws one day row: an abbreviated day label, an optional pass icon and right-aligned hours.
 */
@Composable
private fun PhysicalStoreOpeningsWeekItem(
    modifier: Modifier = Modifier,
    color: Color,
    dayLabel: String,
    hours: String,
    hasDayPass: Boolean = false,
    isSelected: Boolean = false,
) {
    // Merging descendants makes accessibility services read the label, icon and hours as one item.
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(size = 8.dp))
            .background(color = color)
            .padding(all = 16.dp)
            .semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier
                .padding(end = 8.dp)
                .semantics(mergeDescendants = false) {
                    // Only the first three characters are shown, for example "Samedi" becomes
                    // "Sam", so the full name is kept for screen readers.
                    contentDescription = dayLabel
                },
            text = dayLabel.take(3),
            fontSize = 14.sp,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
        )
        // The pass icon and its trailing 8dp spacer appear together, so hours keep the same gap
        // whether or not the icon is shown.
        if (hasDayPass) {
            Image(
                modifier = Modifier
                    .width(45.dp)
                    .height(24.dp),
                painter = painterResource(id = R.drawable.ds_ic_pass),
                contentDescription = stringResource(id = R.string.store_day_pass),
            )

            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(
            modifier = modifier
                .weight(1f)
                .semantics(mergeDescendants = false) {
                    // Each "-" in the hours becomes "à" in the spoken description, so "09:00 -
                    // 12:00" is read as "09:00 à 12:00".
                    contentDescription = hours.replace("-", "à")
                },
            text = hours,
            fontSize = 14.sp,
            fontWeight = if (isSelected) FontWeight.Bold else null,
            textAlign = TextAlign.End,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PhysicalStoreOpeningsWeekItemPreview() {
    OneAppThemeM3 {
        PhysicalStoreOpeningsWeekItem(
            color = DsColor.grey80,
            dayLabel = "Samedi",
            hours = "OUVERT SUR 1 SERVICE",
        )
    }
}

@Composable
fun PhysicalStoreOpeningsWeekScheduleComponent(
    modifier: Modifier = Modifier,
    store: Store
) {
    // The elvis operator binds tighter than the comparison, so this reads as (size ?: 0) > 6. Pass
    // days are used only when the first service has at least seven entries, which keeps the get(i)
    // calls below within range. Otherwise every day defaults to no pass.
    val dayPasses = if (store.storeServices.firstOrNull()?.passDays?.size ?: 0 > 6) {
        store.storeServices.firstOrNull()?.passDays
    } else {
        listOf(false, false, false, false, false, false, false)
    }

    // Indexes 0 to 6 of this array are read as Monday to Sunday, matching the order of the hours
    // list.
    val days = stringArrayResource(id = R.array.days_of_the_week)
    val validOpeningHour = store.getValidOpeningHour()

    val hours = listOf(
        generateDaysPattern(validOpeningHour?.mondayTimeRange),
        generateDaysPattern(validOpeningHour?.tuesdayTimeRange),
        generateDaysPattern(validOpeningHour?.wednesdayTimeRange),
        generateDaysPattern(validOpeningHour?.thursdayTimeRange),
        generateDaysPattern(validOpeningHour?.fridayTimeRange),
        generateDaysPattern(validOpeningHour?.saturdayTimeRange),
        generateDaysPattern(validOpeningHour?.sundayTimeRange),
    )

    Column(
        modifier = modifier.semantics {},
    ) {
        // Even indexes (Monday, Wednesday, Friday, Sunday) use grey and odd ones use white, giving
        // alternating stripes.
        repeat(7) { i ->
            PhysicalStoreOpeningsWeekItem(
                dayLabel = days[i],
                hasDayPass = dayPasses?.get(i) ?: false,
                hours = hours[i],
                color = if (i % 2 == 0) DsColor.grey80 else DsColor.white,
                isSelected = isSelected(i),
            )
        }
    }
}

/**
 * A null list means the hours are unknown and yields the unavailable label. An empty list yields
 * the closed label. Otherwise every range is formatted and joined with " / ".
 */
@Composable
private fun generateDaysPattern(timeRanges: List<DayTimeRange>?): String {
    return when {
        timeRanges == null -> stringResource(id = R.string.store_hour_unavailable)
        timeRanges.isNullOrEmpty() -> stringResource(id = R.string.general_closed)
        else -> {
            // The context is read once, before the loop, because the joinToString lambda is not
            // composable.
            val context = LocalContext.current
            timeRanges.joinToString(separator = " / ") { timeRange ->
                if (timeRange.endTime == TWENTY_FOUR_END_TIME_PATTERN) {
                    context.getString(R.string.set_service_twenty_four)
                } else {
                    context.getString(
                        R.string.store_hour_concat,
                        DateUtil.prettyTime(timeRange.beginTime),
                        DateUtil.prettyTime(timeRange.endTime)
                    )
                }
            }
        }
    }
}

/**
 * Maps a row index (0 = Monday … 6 = Sunday) to Calendar.DAY_OF_WEEK, where Sunday is 1 and Monday
 * is 2.
 */
private fun isSelected(dayOfWeek: Int): Boolean {
    val today = Calendar.getInstance()
    val todayDayWeek = today[Calendar.DAY_OF_WEEK]
    // Sunday sits last in the list but first in Calendar, so index 6 is matched against 1.
    if (dayOfWeek == 6) {
        return todayDayWeek == 1
    }
    // Other days are shifted by two. For example, Wednesday is 4 in Calendar, so 4 - 2 selects
    // index 2.
    return dayOfWeek == todayDayWeek - 2  //Calendar.Day_of_week => Dimanche = 1 and Lundi = 2
}
