/*
 * Renders a booked slot as an editable section below a divider, and its edit action calls
 * onChooseSlot. SlotBooked formats the same slot twice through formatSlot: the long form is shown
 * as the visible text, and the short form becomes that text's content description.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.booking.BookingState
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.presentation.ui.checkout.common.BlockDivider
import com.cysanex.fid.android.presentation.ui.checkout.common.editableSection
import com.cysanex.fid.android.shared.util.DateFormatter
import com.cysanex.fid.android.shared.util.capitalize
import org.joda.time.DateTime

@Composable
fun SlotBooked(
    onChooseSlot: () -> Unit,
    slotSectionState: BookingState.SlotBooked
) {
    // short slot text read out as the content description
    val description = formatSlot(slotSectionState.slot, true)

    BlockDivider()
    oneAppTheme {
        editableSection(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                // merge all child nodes into one semantic node
                .semantics(mergeDescendants = true) {},
            title = stringResource(2132018044),
            onEditClick = onChooseSlot,
            2132020342
        ) {
            Text(
                text = formatSlot(slotSectionState.slot),
                modifier = Modifier.semantics {
                    // Screen readers announce the short form computed above instead of the visible
                    // long text.
                    contentDescription = description
                },
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * Parses the begin and end texts with Joda's DateTime.parse and formats the date and both times.
 * It fills them into the string resource chosen by shortFormat and capitalizes the result. Any
 * parse or formatting exception is caught, so the result is an empty string rather than a crash.
 */
@Composable
private fun formatSlot(
    slot: Slot,
    shortFormat: Boolean = false
): String = runCatching {
    val startDate = DateTime.parse(slot.dateBeginText).toDate()
    val endDate = DateTime.parse(slot.dateEndText).toDate()
    // Only the date wording depends on shortFormat. The times below are formatted the same way in
    // both forms.
    val formattedDate = if (shortFormat) DateFormatter.formatShortDate(startDate) else DateFormatter.formatLongDate(startDate)
    val formattedStartTime = DateFormatter.formatTime(startDate)
    // The date shown comes from the start only, so a slot that ends on a later day still shows a
    // single date.
    val formattedEndTime = DateFormatter.formatTime(endDate)

    capitalize(
        text = stringResource(
            if (shortFormat) 2132020059 else 2132020058,
            formattedDate,
            formattedStartTime,
            formattedEndTime
        )
    )
}.getOrDefault("")
