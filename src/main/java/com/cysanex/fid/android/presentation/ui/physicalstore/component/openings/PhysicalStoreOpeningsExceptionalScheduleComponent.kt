/*
 * Renders a store's exceptional openings and closings as one or two titled blocks, each listing
 * one line per date with its formatted hours. The public composable picks the layout, either side
 * by side in a Row or stacked in a Column, and adds a divider only when both lists are non-empty.
 * The private block composable draws a dot icon, a bold title and the schedule lines. The hours
 * text for each line comes from generateDaysPatternExtra, which joins a date's time ranges into
 * one string.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component.openings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.service.models.DayTimeRange
import com.cysanex.fid.android.domain.models.service.models.ExceptionSchedules
import com.cysanex.fid.android.shared.util.capitalize
import com.cysanex.fid.android.shared_core.util.DateUtil

/**
 * The useIntrinsicHeight flag selects the layout: true places the two blocks side by side, and
 * false stacks them vertically. Both lists are rendered in the order given, and an empty list
 * hides its block.
 */
@Composable
fun PhysicalStoreOpeningsExceptionalScheduleComponent(
    modifier: Modifier = Modifier,
    useIntrinsicHeight: Boolean = true,
    exceptionalOpenings: List<ExceptionSchedules>,
    exceptionalClosings: List<ExceptionSchedules>,
) {

    // With nothing to show, no Box is emitted, so the caller's modifier (padding, background)
    // takes up no space either.
    if(exceptionalOpenings.isEmpty()
        && exceptionalClosings.isEmpty()) {
        return
    }

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // In the Row branch, IntrinsicSize.Min gives the Row the height of its tallest block. This
        // lets the VerticalDivider, which has no height of its own, stretch to match that block.
        if(useIntrinsicHeight) {
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .padding(16.dp)
            ) {
                // weight(1f) gives each present block an equal share of the Row's width. When only
                // one list is non-empty, that single block takes the full width.
                if (exceptionalOpenings.isNotEmpty()) {
                    PhysicalStoreOpeningsExceptionalHoursBlockComponent(
                        modifier = Modifier.weight(1f),
                        iconArg = R.drawable.dot_green,
                        titleArg = R.string.store_exceptional_opening_title,
                        schedules = exceptionalOpenings
                    )
                }
                // The divider needs content on both sides, so a single block is drawn without a
                // separator.
                if (exceptionalOpenings.isNotEmpty()
                    && exceptionalClosings.isNotEmpty()) {
                    VerticalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = DsColor.grey60
                    )
                }
                if (exceptionalClosings.isNotEmpty()) {
                    PhysicalStoreOpeningsExceptionalHoursBlockComponent(
                        modifier = Modifier.weight(1f),
                        iconArg = R.drawable.dot_red,
                        titleArg = R.string.store_exceptional_close_title,
                        schedules = exceptionalClosings
                    )
                }
            }
        } else {
            // This stacked variant puts padding on each block rather than on the container.
            // weight(1f) here divides the Column's height between the blocks that are present.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
            ) {
                if (exceptionalOpenings.isNotEmpty()) {
                    PhysicalStoreOpeningsExceptionalHoursBlockComponent(
                        modifier = Modifier
                            .weight(1f)
                            .padding(vertical = 8.dp),
                        iconArg = R.drawable.dot_green,
                        titleArg = R.string.store_exceptional_opening_title,
                        schedules = exceptionalOpenings
                    )
                }
                // HorizontalDivider takes the full width of the Column, so it spans both blocks'
                // width when both are shown.
                if(exceptionalOpenings.isNotEmpty()
                    && exceptionalClosings.isNotEmpty()) {
                    HorizontalDivider(
                        color = DsColor.grey60
                    )
                }
                if (exceptionalClosings.isNotEmpty()) {
                    PhysicalStoreOpeningsExceptionalHoursBlockComponent(
                        modifier = Modifier
                            .weight(1f)
                            .padding(vertical = 8.dp),
                        iconArg = R.drawable.dot_red,
                        titleArg = R.string.store_exceptional_close_title,
                        schedules = exceptionalClosings
                    )
                }
            }
        }
    }
}

/**
 * The default icon and title match the openings block. Callers in this file always pass both
 * arguments explicitly, so the green and red variants differ only by these two parameters and the
 * list.
 */
@Composable
private fun PhysicalStoreOpeningsExceptionalHoursBlockComponent(
    modifier: Modifier = Modifier,
    @DrawableRes iconArg: Int = R.drawable.dot_green,
    @StringRes titleArg: Int = R.string.store_exceptional_opening_title,
    schedules: List<ExceptionSchedules>
) {
    Column(
        modifier = modifier
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services skip the dot. The title text
            // that follows carries the meaning.
            Image(
                painter = painterResource(iconArg),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(8.dp)
            )
            Text(
                text = stringResource(titleArg),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // The 4.dp spacer separates the title row from the list. The 16.dp start padding on each
        // line indents the dates under the title, past the dot and its 8.dp gap.
        Spacer(modifier = Modifier.height(4.dp))
        // Each entry's line is built from the date, formatted with the "EEE dd MMM" pattern,
        // followed by a space and the hours text. For a closing whose dayTimeRange is empty, the
        // hours part is an empty string, so the line ends after that space.
        schedules.forEach { item ->
            val dateExtra = "${
                DateUtil.getDateByFormat(
                    item.date,
                    "EEE dd MMM"
                )
            } ${generateDaysPatternExtra(item.dayTimeRange)}"
                // capitalize is applied to the whole joined string, so it affects the first
                // character, which comes from the formatted day name.
                Text(
                    modifier = Modifier.padding(start = 16.dp),
                    text = dateExtra.capitalize(),
                    fontSize = 12.sp)
        }
    }
}

/**
 * The preview fills both lists and uses the default side-by-side layout. The third opening has two
 * ranges, which shows the " / " join, and the closings have empty ranges, which shows date-only
 * lines.
 */
@Composable
@Preview(showBackground = true)
private fun PhysicalStoreOpeningsExceptionalScheduleComponentPreview() {
    OneAppThemeM3 {
        PhysicalStoreOpeningsExceptionalScheduleComponent(
            modifier = Modifier,
            exceptionalOpenings = listOf(
                ExceptionSchedules(date = "2023-09-20T21:01:33.269Z", dayTimeRange = listOf(
                    DayTimeRange(beginTime = "09:00:00", endTime = "21:01:37")
                )),
                ExceptionSchedules(date = "2023-12-28T21:01:33.269Z", dayTimeRange = listOf(
                    DayTimeRange(beginTime = "09:00:00", endTime = "21:01:37")
                )),
                ExceptionSchedules(date = "2023-06-24T21:01:33.269Z", dayTimeRange = listOf(
                    DayTimeRange(beginTime = "09:00:00", endTime = "20:50:00"),
                    DayTimeRange(beginTime = "10:00:00", endTime = "18:45:00"),
                )),
                ExceptionSchedules(date = "2023-07-24T21:01:33.269Z", dayTimeRange = listOf(
                    DayTimeRange(beginTime = "09:00:00", endTime = "21:01:37")
                )),
            ),
            exceptionalClosings = listOf(
                ExceptionSchedules(date = "2023-09-20T21:01:33.269Z", dayTimeRange = listOf()),
                ExceptionSchedules(date = "2023-12-28T21:01:33.269Z", dayTimeRange = listOf()),
                ExceptionSchedules(date = "2023-06-24T21:01:33.269Z", dayTimeRange = listOf()),
                ExceptionSchedules(date = "2023-07-24T21:01:33.269Z", dayTimeRange = listOf()),
            )
        )
    }
}

/**
 * Uses the same data as the previous preview with useIntrinsicHeight = false, so the blocks are
 * stacked and split by a HorizontalDivider.
 */
@Composable
@Preview(showBackground = true)
private fun PhysicalStoreOpeningsExceptionalScheduleComponentVerticalPreview() {
    OneAppThemeM3 {
        PhysicalStoreOpeningsExceptionalScheduleComponent(
            modifier = Modifier,
            useIntrinsicHeight = false,
            exceptionalOpenings = listOf(
                ExceptionSchedules(date = "2023-09-20T21:01:33.269Z", dayTimeRange = listOf(
                    DayTimeRange(beginTime = "09:00:00", endTime = "21:01:37")
                )),
                ExceptionSchedules(date = "2023-12-28T21:01:33.269Z", dayTimeRange = listOf(
                    DayTimeRange(beginTime = "09:00:00", endTime = "21:01:37")
                )),
                ExceptionSchedules(date = "2023-06-24T21:01:33.269Z", dayTimeRange = listOf(
                    DayTimeRange(beginTime = "09:00:00", endTime = "20:50:00"),
                    DayTimeRange(beginTime = "10:00:00", endTime = "18:45:00"),
                )),
                ExceptionSchedules(date = "2023-07-24T21:01:33.269Z", dayTimeRange = listOf(
                    DayTimeRange(beginTime = "09:00:00", endTime = "21:01:37")
                )),
            ),
            exceptionalClosings = listOf(
                ExceptionSchedules(date = "2023-09-20T21:01:33.269Z", dayTimeRange = listOf()),
                ExceptionSchedules(date = "2023-12-28T21:01:33.269Z", dayTimeRange = listOf()),
                ExceptionSchedules(date = "2023-06-24T21:01:33.269Z", dayTimeRange = listOf()),
                ExceptionSchedules(date = "2023-07-24T21:01:33.269Z", dayTimeRange = listOf()),
            )
        )
    }
}

/**
 * Only closings are present, so one red block fills the width and no divider is drawn.
 */
@Composable
@Preview(showBackground = true)
private fun PhysicalStoreOpeningsExceptionalScheduleClosingOnlyPreview() {
    OneAppThemeM3 {
        PhysicalStoreOpeningsExceptionalScheduleComponent(
            modifier = Modifier,
            exceptionalOpenings = listOf(),
            exceptionalClosings = listOf(
                ExceptionSchedules(date = "2023-09-20T21:01:33.269Z", dayTimeRange = listOf()),
                ExceptionSchedules(date = "2023-12-28T21:01:33.269Z", dayTimeRange = listOf()),
                ExceptionSchedules(date = "2023-06-24T21:01:33.269Z", dayTimeRange = listOf()),
                ExceptionSchedules(date = "2023-07-24T21:01:33.269Z", dayTimeRange = listOf()),
            )
        )
    }
}

/**
 * Only openings are present, so one green block is shown and no divider is drawn.
 */
@Composable
@Preview(showBackground = true)
private fun PhysicalStoreOpeningsExceptionalScheduleOpeningsOnlyPreview() {
    OneAppThemeM3 {
        PhysicalStoreOpeningsExceptionalScheduleComponent(
            modifier = Modifier,
            exceptionalOpenings = listOf(
                ExceptionSchedules(date = "2023-09-20T21:01:33.269Z", dayTimeRange = listOf(
                    DayTimeRange(beginTime = "09:00:00", endTime = "21:01:37")
                )),
                ExceptionSchedules(date = "2023-12-28T21:01:33.269Z", dayTimeRange = listOf(
                    DayTimeRange(beginTime = "09:00:00", endTime = "21:01:37")
                )),
                ExceptionSchedules(date = "2023-06-24T21:01:33.269Z", dayTimeRange = listOf(
                    DayTimeRange(beginTime = "09:00:00", endTime = "20:50:00"),
                    DayTimeRange(beginTime = "10:00:00", endTime = "18:45:00"),
                )),
                ExceptionSchedules(date = "2023-07-24T21:01:33.269Z", dayTimeRange = listOf(
                    DayTimeRange(beginTime = "09:00:00", endTime = "21:01:37")
                )),
            ),
            exceptionalClosings = listOf()
        )
    }
}

@Composable
private fun generateDaysPatternExtra(beginTimeList: List<DayTimeRange>?): String {
    // A null list and an empty list both give an empty string. In that case no context is read and
    // nothing is remembered.
    return if (beginTimeList == null) {
        ""
    } else if (beginTimeList.isEmpty()) {
        ""
    } else {
        // The transform lambda runs inside joinToString, outside composition, so stringResource
        // cannot be used there. It resolves strings through the captured Context instead.
        val context = LocalContext.current
        // remember keyed on context keeps the same lambda across recompositions and rebuilds it
        // only if the Context changes. This keeps the captured context current.
        val onPatternDescription = remember(context) {
            { item: DayTimeRange ->
                if (item.endTime == TWENTY_FOUR_END_TIME_PATTERN) {
                    // Only the end time is compared against the constant. Any range ending at
                    // "23:59:00" is shown as the twenty-four label, whatever its begin time.
                    context.getString(R.string.set_service_twenty_four)
                } else {
                    // Each other range fills the concat string with the prettyTime forms of its
                    // begin and end times. For example, "09:00:00" to "20:50:00" gives one
                    // formatted pair.
                    context.getString(
                        R.string.store_hour_concat_extra,
                        DateUtil.prettyTime(item.beginTime),
                        DateUtil.prettyTime(item.endTime)
                    )
                }
            }
        }
        // The ranges are joined in list order. For example, the preview's two ranges,
        // 09:00:00–20:50:00 and 10:00:00–18:45:00, become "pair one / pair two", and a single
        // range produces no separator.
        beginTimeList.joinToString(separator = " / ", transform = onPatternDescription)
    }
}

/**
 * The comparison is an exact string match, so an end time in any other textual form, such as
 * "23:59" or "24:00:00", falls through to the normal begin/end formatting.
 */
private const val TWENTY_FOUR_END_TIME_PATTERN = "23:59:00"
