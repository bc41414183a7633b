/*
 * Renders a store's schedule as one line of small grey text, with the wording produced by the
 * generateStoreScheduleText extension on Store, which is given the current Android Context. The
 * public composable holds no state: it reads the Context from the composition and passes the
 * caller's modifier straight through to Text. Each private preview below wraps the composable in
 * OneAppThemeM3 and builds a Store from only an openings map and a current opening status. The
 * previews differ in the status value and in whether each day's hours hold one range or two
 * comma-separated ranges, so the text for each of those cases can be checked side by side in the
 * IDE preview pane.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.domain.models.service.models.Opening
import com.cysanex.fid.android.domain.models.service.models.OpeningStatus
import com.cysanex.fid.android.domain.models.service.models.Openings
import com.cysanex.fid.android.domain.models.service.models.Status
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.WeekDay
import com.cysanex.fid.android.shared.extension.generateStoreScheduleText

/**
 * The text is rebuilt on every recomposition, because the result of generateStoreScheduleText is
 * not wrapped in remember. Passing a new Store therefore changes the text straight away. Since
 * modifier comes first and has a default, callers name the store argument when they leave modifier
 * out.
 */
@Composable
fun PhysicalStoreScheduleTextComponent(
    modifier: Modifier = Modifier,
    store: Store
) {
    // The Context is read from the composition instead of being a parameter, so the extension
    // always works with the Context of whichever host is rendering this composable.
    val context = LocalContext.current
    // Typography and colour are fixed to body_s and DsColor.grey10, so callers can change only
    // layout, through modifier.
    Text(
        modifier = modifier,
        text = store.generateStoreScheduleText(context),
        style = body_s,
        color = DsColor.grey10,
    )
}

/**
 * Status.OPEN_CONTINUOUS case with one hours range per day, for Monday and Tuesday. The status is
 * passed as its value field because OpeningStatus.status takes that raw value rather than the
 * Status enum itself, as in every preview here.
 */
@Preview(showBackground = true)
@Composable
private fun PhysicalStoreScheduleTextComponent_OpenContinuousPreview() {
    // The theme wrapper provides the design system's theme around the text, as a real screen
    // would.
    OneAppThemeM3 {
        PhysicalStoreScheduleTextComponent(
            store = Store(
                openings = Openings(
                    days = mapOf(
                        WeekDay.MONDAY to Opening(
                            date = "",
                            day = WeekDay.MONDAY,
                            hours = "10:00-21:00"
                        ),
                        WeekDay.TUESDAY to Opening(
                            date = "",
                            day = WeekDay.TUESDAY,
                            hours = "10:00-21:00"
                        )
                    )
                ),
                currentOpeningStatus = OpeningStatus(
                    startDate = "02/08/2025",
                    endDate = "02/08/2025",
                    status = Status.OPEN_CONTINUOUS.value
                )
            )
        )
    }
}

/**
 * Status.OPEN_DISCONTINUOUS case. Each day holds two ranges joined by a comma and a space, which
 * is the hours shape these previews use whenever the status name says discontinuous. The Wednesday
 * and Thursday evening range ends later than Tuesday's, and the status start and end dates differ.
 */
@Preview(showBackground = true)
@Composable
private fun PhysicalStoreScheduleTextComponent_OpenDiscontinuousPreview() {
    OneAppThemeM3 {
        PhysicalStoreScheduleTextComponent(
            store = Store(
                openings = Openings(
                    days = mapOf(
                        WeekDay.TUESDAY to Opening(
                            date = "",
                            day = WeekDay.TUESDAY,
                            hours = "10:00-14:00, 20:00-21:00"
                        ),
                        WeekDay.WEDNESDAY to Opening(
                            date = "",
                            day = WeekDay.WEDNESDAY,
                            hours = "10:00-14:00, 20:00-22:00"
                        ),
                        WeekDay.THURSDAY to Opening(
                            date = "",
                            day = WeekDay.THURSDAY,
                            hours = "10:00-14:00, 20:00-22:00"
                        )
                    )
                ),
                currentOpeningStatus = OpeningStatus(
                    startDate = "01/08/2025",
                    endDate = "02/08/2025",
                    status = Status.OPEN_DISCONTINUOUS.value
                )
            )
        )
    }
}

/**
 * Status.CLOSED_OPEN_THE_NEXT_DAY with single-range hours on Thursday and Friday. Here the status
 * start and end dates differ, while the discontinuous variant below uses the same date for both.
 */
@Preview(showBackground = true)
@Composable
private fun PhysicalStoreScheduleTextComponent_ClosedOpenTheNextDayContinuousPreview() {
    OneAppThemeM3 {
        PhysicalStoreScheduleTextComponent(
            store = Store(
                openings = Openings(
                    days = mapOf(
                        WeekDay.THURSDAY to Opening(
                            date = "",
                            day = WeekDay.THURSDAY,
                            hours = "10:00-21:00"
                        ),
                        WeekDay.FRIDAY to Opening(
                            date = "",
                            day = WeekDay.FRIDAY,
                            hours = "10:00-21:00"
                        )
                    )
                ),
                currentOpeningStatus = OpeningStatus(
                    startDate = "01/08/2025",
                    endDate = "02/08/2025",
                    status = Status.CLOSED_OPEN_THE_NEXT_DAY.value
                )
            )
        )
    }
}

/**
 * Status.CLOSED_OPEN_THE_NEXT_DAY again, this time with two comma-separated ranges per day. It
 * shows how that status reads when the store's hours are split, compared with the continuous
 * variant above.
 */
@Preview(showBackground = true)
@Composable
private fun PhysicalStoreScheduleTextComponent_ClosedOpenTheNextDayDiscontinuousPreview() {
    OneAppThemeM3 {
        PhysicalStoreScheduleTextComponent(
            store = Store(
                openings = Openings(
                    days = mapOf(
                        WeekDay.THURSDAY to Opening(
                            date = "",
                            day = WeekDay.THURSDAY,
                            hours = "10:00-14:00, 20:00-21:00"
                        ),
                        WeekDay.FRIDAY to Opening(
                            date = "",
                            day = WeekDay.FRIDAY,
                            hours = "10:00-14:00, 20:00-21:00"
                        )
                    )
                ),
                currentOpeningStatus = OpeningStatus(
                    startDate = "01/08/2025",
                    endDate = "01/08/2025",
                    status = Status.CLOSED_OPEN_THE_NEXT_DAY.value
                )
            )
        )
    }
}

/**
 * Status.CLOSED_OPEN_DURING_THE_DAY with one range each on Monday and Tuesday. The start and end
 * dates are equal, covering a single day.
 */
@Preview(showBackground = true)
@Composable
private fun PhysicalStoreScheduleTextComponent_ClosedOpenDuringTheDayContinuousPreview() {
    OneAppThemeM3 {
        PhysicalStoreScheduleTextComponent(
            store = Store(
                openings = Openings(
                    days = mapOf(
                        WeekDay.MONDAY to Opening(
                            date = "",
                            day = WeekDay.MONDAY,
                            hours = "10:00-21:00"
                        ),
                        WeekDay.TUESDAY to Opening(
                            date = "",
                            day = WeekDay.TUESDAY,
                            hours = "10:00-21:00"
                        )
                    )
                ),
                currentOpeningStatus = OpeningStatus(
                    startDate = "04/08/2025",
                    endDate = "04/08/2025",
                    status = Status.CLOSED_OPEN_DURING_THE_DAY.value
                )
            )
        )
    }
}

/**
 * Status.CLOSED_OPEN_DURING_THE_DAY with the same days and dates as the previous preview, but with
 * split hours. Any difference in the rendered text therefore comes only from the hours string.
 */
@Preview(showBackground = true)
@Composable
private fun PhysicalStoreScheduleTextComponent_ClosedOpenDuringTheDayDiscontinuousPreview() {
    OneAppThemeM3 {
        PhysicalStoreScheduleTextComponent(
            store = Store(
                openings = Openings(
                    days = mapOf(
                        WeekDay.MONDAY to Opening(
                            date = "",
                            day = WeekDay.MONDAY,
                            hours = "10:00-14:00, 20:00-21:00"
                        ),
                        WeekDay.TUESDAY to Opening(
                            date = "",
                            day = WeekDay.TUESDAY,
                            hours = "10:00-14:00, 20:00-21:00"
                        )
                    )
                ),
                currentOpeningStatus = OpeningStatus(
                    startDate = "04/08/2025",
                    endDate = "04/08/2025",
                    status = Status.CLOSED_OPEN_DURING_THE_DAY.value
                )
            )
        )
    }
}

/**
 * Status.TEMPORARILY_CLOSED with a single Monday entry that still carries hours. This shows
 * whether the generated text uses those hours or ignores them for this status.
 */
@Preview(showBackground = true)
@Composable
private fun PhysicalStoreScheduleTextComponent_TemporarilyClosedPreview() {
    OneAppThemeM3 {
        PhysicalStoreScheduleTextComponent(
            store = Store(
                openings = Openings(
                    days = mapOf(
                        WeekDay.MONDAY to Opening(
                            date = "",
                            day = WeekDay.MONDAY,
                            hours = "10:00-21:00"
                        )
                    )
                ),
                currentOpeningStatus = OpeningStatus(
                    startDate = "01/08/2025",
                    endDate = "01/08/2025",
                    status = Status.TEMPORARILY_CLOSED.value
                )
            )
        )
    }
}

/**
 * Status.TWENTY_FOUR, whose Monday hours are deliberately a normal daytime range rather than a
 * full day. This shows whether the text follows the status or the hours when the two disagree.
 */
@Preview(showBackground = true)
@Composable
private fun PhysicalStoreScheduleTextComponent_TwentyFourPreview() {
    OneAppThemeM3 {
        PhysicalStoreScheduleTextComponent(
            store = Store(
                openings = Openings(
                    days = mapOf(
                        WeekDay.MONDAY to Opening(
                            date = "",
                            day = WeekDay.MONDAY,
                            hours = "10:00-21:00"
                        )
                    )
                ),
                currentOpeningStatus = OpeningStatus(
                    startDate = "01/08/2025",
                    endDate = "01/08/2025",
                    status = Status.TWENTY_FOUR.value
                )
            )
        )
    }
}

/**
 * Status.UNKNOWN with the same minimal Monday openings as the two previous previews. It shows the
 * text produced when the status gives no usable opening state.
 */
@Preview(showBackground = true)
@Composable
private fun PhysicalStoreScheduleTextComponent_UnknownPreview() {
    OneAppThemeM3 {
        PhysicalStoreScheduleTextComponent(
            store = Store(
                openings = Openings(
                    days = mapOf(
                        WeekDay.MONDAY to Opening(
                            date = "",
                            day = WeekDay.MONDAY,
                            hours = "10:00-21:00"
                        )
                    )
                ),
                currentOpeningStatus = OpeningStatus(
                    startDate = "01/08/2025",
                    endDate = "01/08/2025",
                    status = Status.UNKNOWN.value
                )
            )
        )
    }
}
