/*
 * Holds the composable lambdas used by the slot list screen: two fixed header items for a lazy
 * list and two previews. The first preview builds a map of sample slots and renders
 * SlotListContent with it. The second renders SlotListScreen in a loaded state with no slots,
 * passing the empty lambda declared just above it as one of its composable arguments.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slotlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.o0
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotsState
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotId
import app.basket3.MissingProduct
import app.basket3.MissingProductPictures
import app.basket3.PictureOrdered
import resources.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

internal object ComposableSingletonsSlotListScreenKt {
    /**
     * The title uses horizontal padding of 16dp, and the 8dp spacer below separates it from the
     * next item.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.available_slots),
            modifier = Modifier.padding(horizontal = 16.dp),
            fontWeight = FontWeight.b.c(),
            style = MaterialTheme.typography.d(),
        )
        Spacer(Modifier.height(8.dp))
    }

    /**
     * mergeDescendants makes accessibility services treat the icon and text as one node.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp).semantics(mergeDescendants = true) { o0() },
            verticalAlignment = Alignment.a.q(),
        ) {
            // The null description keeps the icon from being announced separately; the text beside
            // it carries the meaning.
            Image(painter = painterResource(R.drawable.ds_eco_label), contentDescription = null)
            Spacer(Modifier.width(8.dp))
            // The colour is a fixed value and does not change with the theme.
            Text(
                text = stringResource(R.string.green_slot),
                modifier = Modifier.semantics { o0() },
                color = Color(0xFF121212),
                fontSize = 12.sp,
            )
        }
        Spacer(Modifier.height(8.dp))
    }

    // Preview: four days of five hourly slots each
    val lambda3: @Composable () -> Unit = {
        val product = MissingProduct("gtin", "A product", false, MissingProductPictures(listOf(PictureOrdered("path", 1))))
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        val slots = buildMap<Date, List<Slot>> {
            // The sample data starts from the current time, so the preview shows different dates
            // on each render.
            var date = Date()
            // Four days with five slots each gives 20 slots in all.
            for (day in 0 until 4) {
                val daySlots = buildList {
                    // Each day's slots start again from that day's start time.
                    var slotDate = date
                    for (hour in 0 until 5) {
                        // Start and end format the same instant, so each sample slot has zero
                        // length. Hours 0, 2 and 4 are available, while hours 1 and 3 are not.
                        add(
                            Slot(
                                SlotId("$day-$hour"),
                                startDate = format.format(slotDate),
                                endDate = format.format(slotDate),
                                isAvailable = hour % 2 == 0,
                            )
                        )
                        // 3,600,000 ms is one hour.
                        slotDate = Date(slotDate.time + 3600000)
                    }
                }
                // buildMap keeps insertion order, so the days come out in date order.
                put(date, daySlots)
                // 86,400,000 ms is 24 hours, so the day keys are now, now+1d, now+2d and now+3d.
                date = Date(date.time + 86400000)
            }
        }
        SlotListContent(
            Modifier,
            slots,
            SlotId(),
            listOf(product),
            false,
            true,
            false,
            null,
            null,
            onSlotClick = {},
        ) {}
    }

    /**
     * Draws nothing and is passed to SlotListScreen below as one of its composable arguments.
     */
    val lambda4: @Composable () -> Unit = {}

    /**
     * A loaded state with an empty map previews the screen with no slots to list.
     */
    val lambda5: @Composable () -> Unit = {
        SlotListScreen(
            Modifier,
            false,
            SlotsState.Loaded(emptyMap()),
            SlotId("intellegebat"),
            emptyList(),
            false,
            false,
            false,
            null,
            null,
            lambda4,
            {},
            {},
            {},
            {},
        )
    }
}
