/*
 * Renders a pickup point's name, an openings header, then one row per DayOpening in the order
 * given, followed by a close button that calls onCancel. Each row pairs the weekday name with that
 * day's time ranges. Both texts of the row matching currentDay are drawn bold.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * The openings of a pickup point, one row a day; [currentDay] is in bold. A day with no range is
 * shown closed.
 */
@Composable
fun OpeningComponent(
    name: String,
    data: List<DayOpening>,
    currentDay: DayOfWeek,
    onCancel: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(name, fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.bloc_openings_header), modifier = Modifier.padding(vertical = 8.dp))
        // The closed label is resolved once, outside the loop, and reused for every day that has
        // no range.
        val closed = stringResource(R.string.storedetail_opening_closed)
        data.forEach { opening ->
            val weight = if (opening.day == currentDay) FontWeight.Bold else FontWeight.Normal
            Row(modifier = Modifier.fillMaxWidth()) {
                // The full weekday name comes from Locale.getDefault(), so it follows the device
                // language.
                Text(
                    opening.day.getDisplayName(TextStyle.FULL, Locale.getDefault()),
                    modifier = Modifier.weight(1f),
                    fontWeight = weight,
                )
                // Ranges are joined with " / ". For example, 09:00–12:00 and 14:00–19:00 give
                // "09:00 - 12:00 / 14:00 - 19:00". A null begin or end time prints as empty,
                // giving " - 19:00". An empty list falls back to the closed label.
                Text(
                    opening.openings
                        .joinToString(" / ") { "${it.beginTime.orEmpty()} - ${it.endTime.orEmpty()}" }
                        .ifEmpty { closed },
                    fontWeight = weight,
                )
            }
        }
        TextButton(onClick = onCancel) {
            Text(stringResource(R.string.close))
        }
    }
}
