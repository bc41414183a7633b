/*
 * Pairs a weekday with its list of opening time ranges.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import java.time.DayOfWeek
import app.pickup.TimeRange

data class DayOpening(
  val day: DayOfWeek,
  val openings: List<TimeRange>
)
