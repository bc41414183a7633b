/*
 * Renders a slot picker. SlotListScreen wraps a Scaffold whose body switches on SlotsState: an
 * error screen with retry, a shimmer placeholder, nothing at all, an empty-state screen, or the
 * interactive SlotList. SlotList keeps the chosen day as local Compose state. It fills one
 * LazyColumn by calling the LazyListScope builders in order: a sticky date strip, the slot rows
 * for the chosen day, then optional legend items. Tapping an available date only changes that
 * local state. Tapping a slot is forwarded through onSlotSelected, and the caller passes back
 * currentSlotId and processingSlot to mark the selected row and the busy row.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slotlist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.checkout.presentation.ui.slot.UnavailableProductsBanner
import com.cysanex.fid.android.checkout.presentation.ui.slotlist.components.AvailableDateItem
import com.cysanex.fid.android.checkout.presentation.ui.slotlist.components.CompleteDateItem
import com.cysanex.fid.android.checkout.presentation.ui.slotlist.components.NoSlotAvailableScreen
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotsState
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.m3.ErrorMessageScreen
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.slot.SlotAvailable
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.shared.extension.formatAmountWithEuro
import com.cysanex.fid.android.domain.models.basket.MissingProduct
import app.slot.extension.isMostlyBooked
import app.slot.extension.minutesUntilSlot
import resources.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Requires a non-empty slots map, because the last fallback for the chosen day calls first().
 * SlotListScreen sends an empty map to a different screen. The key order of the map sets the order
 * of the date strip.
 */
@Composable
private fun SlotList(modifier: Modifier,
             slots: Map<Date, List<Slot>>,
             currentSlotId: SlotId,
             unavailableProducts: List<MissingProduct> = emptyList(),
             isLastSelectedSlotExpired: Boolean,
             isYieldEligible: Boolean,
             isCollabDeliveryEligible: Boolean,
             omrFacilityServiceId: FacilityServiceId?,
             processingSlot: SlotId?,
             subHeader: @Composable (() -> Unit)? = null,
             onSlotSelected: (slot: Slot) -> Unit,
             onCollabDeliveryClick: () -> Unit
) {

    // Day holding the current slot, else the first day with slots, else the first day
    var selectedDay by remember {
        // remember has no key, so this runs only when SlotList first enters composition; a later
        // change to slots or currentSlotId keeps the earlier day. Example: keys d1 (empty), d2
        // (slots A, B) and d3 (slot C, the current one) give d3. If C is not current, they give
        // d2. If every list is empty, they give d1.
        mutableStateOf(
            slots.keys.firstOrNull { date -> slots[date]?.any { it.slotId == currentSlotId } == true }
                ?: slots.keys.firstOrNull { date -> !slots[date].isNullOrEmpty() }
                ?: slots.keys.first()
        )
    }

    // Maps each day to whether its date chip can be tapped, and is also remembered once without
    // keys. A day with a null or empty list counts as available. A day whose slots all report
    // unavailable through allSlotsUnavailable maps to false and is drawn as complete.
    val availableDays = remember {
        slots.keys.associateWith { date ->
            val slotsForDay = slots[date]
            slotsForDay.isNullOrEmpty() || !slotsForDay.allSlotsUnavailable()
        }
    }
    // The header, the rows and the legends all live in this one lazy list, so the sticky date
    // strip scrolls along with the slot rows until it pins.
    LazyColumn(
        modifier = modifier.fillMaxWidth().background(MaterialTheme.colorScheme.background),
        contentPadding = PaddingValues(vertical = 8.dp),
    ) {

        // Writing selectedDay from the date callback recomposes SlotList, which then rebuilds the
        // slot rows and legends for the new day.
        slotHeader(
            selectedDay = selectedDay,
            isLastSelectedSlotExpired = isLastSelectedSlotExpired,
            availableDays = availableDays,
            onDateSelected = { selectedDay = it },
            subHeader = subHeader,
        )

        // A day that is missing from the map or has a null list produces no slot rows instead of
        // failing.
        slotList(
            slots[selectedDay].orEmpty(),
            unavailableProducts,
            currentSlotId,
            processingSlot,
            { onSlotSelected(it) },
            omrFacilityServiceId,
        )
        // Each legend is added after the rows only when its eligibility flag is set and at least
        // one slot of the chosen day carries the matching flag. For example, a yield-eligible user
        // whose chosen day has no green slot sees no green legend.
        if (isYieldEligible && slots[selectedDay]?.any { it.isGreenSlot } == true)
            addGreenSlotLegend()
        if (isCollabDeliveryEligible && slots[selectedDay]?.any { it.isCollabDelivery } == true)
            collabDeliveryEligibleSection(onCollabDeliveryClick)
    }
}

/**
 * Placeholder layout shown while slots load. The inclusive ranges draw six shimmering date chips
 * in a row and eleven shimmering slot rows, with blank text and no price, so only the shapes show.
 */
@Composable
private fun LoadingScreen(modifier: Modifier) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            (0..5).forEach { _ ->
                CompleteDateItem(
                    modifier = Modifier.dsShimmer(true),
                    day = "",
                    dayNumber = "",
                    month = "",
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        (0..10).forEach { _ ->
            SlotAvailable(
                modifier = Modifier.dsShimmer(true),
                isSelected = false,
                unavailableProductsCount = 0,
                isGreen = false,
                isCollabDelivery = false,
                cutOffTimeOutInMinutes = null,
                isAlmostFull = false,
                hasLessWaiting = false,
                start = "",
                end = "",
                price = null,
                isLoading = false,
                isMirror = false,
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Composable
private fun SlotExpiredBanner() {
    // Modifier order matters here. The first background fills the whole row, padding included,
    // with the screen colour. Then padding, clip and the second background draw the rounded,
    // error-tinted box only inside the padded area.
    Row(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(MaterialTheme.colorScheme.errorContainer),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ds_ic_circle_warning_filled),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .size(20.dp),
            tint = MaterialTheme.colorScheme.error,
        )
        Text(
            stringResource(R.string.slot_unavailable),
            modifier = Modifier.padding(vertical = 8.dp),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Public entry point: the state switch below decides which body is drawn, and onRetry is wired
 * only to the error screen. When snackbarHostState is null, no snackbar host is added.
 */
@Composable
fun SlotListScreen(
    snackbarHostState: SnackbarHostState? = SnackbarHostState(),
    isABottomSheet: Boolean = false,
    slots: SlotsState,
    currentSlotId: SlotId,
    unavailableProducts: List<MissingProduct> = emptyList(),
    isLastSelectedSlotExpired: Boolean = false,
    isYieldEligible: Boolean,
    isCollabDeliveryEligible: Boolean,
    omrFacilityServiceId: FacilityServiceId?,
    processingSlot: SlotId?,
    subHeader: @Composable (() -> Unit)? = null,
    onSlotSelected: (slot: Slot) -> Unit,
    onCollabDeliveryClick: () -> Unit,
    onClose: () -> Unit,
    onRetry: () -> Unit,
) {

    // As a bottom sheet, the top bar is a single-line title that is cut off with an ellipsis;
    // otherwise it is only a close button that calls onClose.
    Scaffold(modifier = Modifier.fillMaxSize(),
        topBar = {
            if (isABottomSheet) {
                Text(stringResource(R.string.choose_a_slot),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.background)
                        .padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium)
            } else oneAppThemeM3 {
                IconButton(onClick = onClose) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
        },
        snackbarHost = { snackbarHostState?.let { SnackBarComponent(it) } },
    ) {
        // it is the Scaffold content padding, applied so that each body sits below the top bar.
        when (slots) {
            is SlotsState.ErrorState -> {
                ErrorMessageScreen(
                    modifier = Modifier.padding(it),
                    message = stringResource(slots.error.getErrorMessageRes()),
                    onPrimaryClick = onRetry,
                )
            }

            SlotsState.LoadingState -> {
                LoadingScreen(
                    modifier = Modifier.padding(it))
            }

            // NoneState draws an empty body.
            SlotsState.NoneState -> Unit
            is SlotsState.SuccessState -> {
                // This check also guards SlotList, whose day fallback calls first() on the key set
                // and would throw on an empty map.
                if (slots.dailySlots.isEmpty()) {
                    NoSlotAvailableScreen()
                } else {
                    SlotList(
                        modifier = Modifier.padding(it),
                        slots = slots.dailySlots,
                        currentSlotId = currentSlotId,
                        unavailableProducts = unavailableProducts,
                        isLastSelectedSlotExpired = isLastSelectedSlotExpired,
                        isYieldEligible = isYieldEligible,
                        isCollabDeliveryEligible = isCollabDeliveryEligible,
                        omrFacilityServiceId = omrFacilityServiceId,
                        processingSlot = processingSlot,
                        subHeader = subHeader,
                        onSlotSelected = onSlotSelected,
                        onCollabDeliveryClick = onCollabDeliveryClick,
                    )
                }
            }
        }
    }
}

/**
 * Adds the header as one sticky item with a fixed key. It stays pinned at the top while the slot
 * rows scroll beneath it, and it keeps its identity across recompositions.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.slotHeader(
    selectedDay: Date,
    isLastSelectedSlotExpired: Boolean,
    availableDays: Map<Date, Boolean>,
    onDateSelected: (Date) -> Unit,
    subHeader: @Composable (() -> Unit)?,
) {
    stickyHeader(key = "key_slot_date_header") {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Optional rows stack above the dates: first the expired-slot banner, then the
            // caller's subHeader followed by an 8 dp gap.
            if (isLastSelectedSlotExpired) {
                SlotExpiredBanner()
            }

            subHeader?.let {
                it()
                Spacer(modifier = Modifier.height(8.dp))
            }
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(all = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Chips follow the iteration order of availableDays, which associateWith builds in
                // the key order of slots. Each label uses the device locale: abbreviated weekday,
                // two-digit day of month and abbreviated month name.
                items(availableDays.keys.toList()) { date ->
                    // Disabled days are drawn as complete, so taps on them do nothing and
                    // selectedDay keeps its previous value.
                    if (availableDays[date] == true) {
                        AvailableDateItem(
                            modifier = Modifier,
                            day = SimpleDateFormat("EEE", Locale.getDefault()).format(date),
                            dayNumber = SimpleDateFormat("dd", Locale.getDefault()).format(date),
                            month = SimpleDateFormat("MMM", Locale.getDefault()).format(date),
                            isSelected = date == selectedDay,
                        ) {
                            // Only changes the highlighted day; nothing is sent to the caller.
                            onDateSelected(date)
                        }
                    } else {
                        CompleteDateItem(
                            modifier = Modifier,
                            day = SimpleDateFormat("EEE", Locale.getDefault()).format(date),
                            dayNumber = SimpleDateFormat("dd", Locale.getDefault()).format(date),
                            month = SimpleDateFormat("MMM", Locale.getDefault()).format(date),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Emits a keyed title item, then one lazy item per slot of the chosen day.
 */
private fun LazyListScope.slotList(
    slots: List<Slot>,
    unavailableProducts: List<MissingProduct>,
    currentSlotId: SlotId,
    processingSlot: SlotId?,
    onSlotSelected: (slot: Slot) -> Unit,
    omrFacilityServiceId: FacilityServiceId?,
) {

    // Finds the first mirror slot of the service given by omrFacilityServiceId, and only when
    // there are unavailable products. indexOfFirst returns -1 when nothing matches, and
    // itemsIndexed never passes -1, so the banner is then not drawn. Example: slots [normal,
    // mirror, mirror] with two missing products put the banner above index 1 only.
    val indexOfFirstUnavailableProduct =
        slots.indexOfFirst {
            it.facilityServiceId == omrFacilityServiceId && unavailableProducts.isNotEmpty() && it.isMirror
        }

    item(key = "key_slot_list_title") {
    }

    // Keys come from slot.slotId.id, so ids must be unique within the day, since Compose throws on
    // duplicate keys in one lazy list. Stable keys also keep each row's state tied to its slot
    // when the list changes.
    itemsIndexed(
        items = slots,
        key = { _, slot -> slot.slotId.id },
    ) { index, slot ->

        if (index == indexOfFirstUnavailableProduct) {
            // The banner sits inside the same item as the matching slot, just above that row, so
            // the two scroll together.
            UnavailableProductsBanner(
                modifier = Modifier.padding(16.dp),
                products = unavailableProducts,
            )
        }

        // Every row gets the same unavailableProductsCount, the size of the whole list. A row is
        // marked selected when its id equals currentSlotId and shows loading when its id equals
        // processingSlot. A null totalPrice gives a null price.
        SlotAvailable(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            isSelected = currentSlotId == slot.slotId,
            unavailableProductsCount = unavailableProducts.size,
            isGreen = slot.isGreenSlot,
            isCollabDelivery = slot.isCollabDelivery,
            cutOffTimeOutInMinutes = slot.minutesUntilSlot(),
            isAlmostFull = slot.isMostlyBooked(),
            hasLessWaiting = slot.isLowTraffic,
            start = formatHour(slot.dateBegin),
            end = formatHour(slot.dateEnd),
            price = slot.totalPrice?.formatAmountWithEuro(),
            isLoading = processingSlot == slot.slotId,
            isMirror = slot.isMirror,
        ) {
            onSlotSelected(slot)
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

private fun LazyListScope.addGreenSlotLegend() {
    item(key = "green_slot_legend") {
    }
}

/**
 * Added as its own keyed item after the slot rows.
 */
private fun LazyListScope.collabDeliveryEligibleSection(onClick: () -> Unit) {
    item(key = "collab_delivery_slot_legend") {
        // clickable comes before padding, so the horizontal padding is part of the touch area that
        // calls onClick.
        Row(
            modifier = Modifier
                .clickable { onClick() }
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ds_collab_delivery),
                contentDescription = "collab delivery label",
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.collab_delivery_slot),
                color = Color(0xFF121212),
                fontSize = 12.sp,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Image(
                painter = painterResource(R.drawable.ds_circle_info),
                contentDescription = null,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Preview
@Composable
private fun SlotListPreview() {
    oneAppThemeM3 {
    }
}

@Preview
@Composable
private fun EmptySlotListPreview() {
    oneAppThemeM3 {
    }
}
