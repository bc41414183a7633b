/*
 * Renders the drive map screen header: a navigation bar with the map title, then a horizontal row
 * made of a slot caption and one filter chip per DailyFilter. Chip taps pass the tapped filter to
 * onFilterSelected, and the parent owns the selection list. The header keeps two pieces of local
 * state, a tap counter and a dialog flag. Enough counted taps open SetStore8000Dialog, which sends
 * typed codes to onConfirmCode and shows codeMessageStatus until it is dismissed.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.otp.CodeMessageStatus
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.service.presentation.ui.drive.map.SetStore8000Dialog
import com.cysanex.fid.android.service.presentation.ui.drive.map.formatLabel
import com.cysanex.fid.android.service.presentation.ui.drive.map.model.DailyFilter
import androidx.compose.ui.tooling.preview.Preview

/**
 * The tap count that opens the dialog. Counted taps 1 to 4 do nothing, and the fifth opens it.
 */
private const val CLICK_NUMBER_SET_STORE = 5

@Composable
fun DriveMapHeader(
    codeMessageStatus: CodeMessageStatus,
    isClickCountEnabled: Boolean,
    isSetStoreEnabled: Boolean,
    filters: List<DailyFilter>,
    selectedFilters: List<DailyFilter>,
    onNavigationClicked: () -> Unit,
    onConfirmCode: (typeCode: String) -> Unit,
    resetCodeMessageStatus: () -> Unit,
    onFilterSelected: (filter: DailyFilter) -> Unit,
) {

    // Both values use remember, not rememberSaveable, so they last across recompositions but are
    // lost when the composable leaves the composition or the activity is recreated.
    var clickCount by remember { mutableIntStateOf(0) }
    var showSetStoreDialog by remember { mutableStateOf(false) }
    // Tapping the title CLICK_NUMBER_SET_STORE times opens the store code dialog
    val onTitleClick = {
        if (isClickCountEnabled) {
            // While isClickCountEnabled is false, taps are ignored but the counter is not cleared,
            // so a partial count carries over once counting is enabled again.
            clickCount++
            if (clickCount == CLICK_NUMBER_SET_STORE) {
                // The counter resets before the dialog opens, so after a dismissal five new taps
                // are needed (taps 6 to 10 open it again).
                clickCount = 0
                showSetStoreDialog = true
            }
        }
        Unit
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header's back button keeps its own clicks; a tap elsewhere on the header counts as
        // a title tap.
        Box(modifier = Modifier.clickable(onClick = onTitleClick)) {
            NavigationHeader(
                title = stringResource(R.string.drive_map_topbar),
                navigationDescription = stringResource(com.cysanex.fid.android.shared.R.string.accessibility_return_to_previous_page),
                onNavigationClicked = onNavigationClicked,
            )
        }
        // The padding comes after the background, so the white fill covers the padded area.
        val listModifier = Modifier
            .fillMaxWidth()
            .background(DsColor.white)
            .padding(horizontal = 8.dp)
            .padding(bottom = 8.dp)
        LazyRow(
            modifier = listModifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A fixed key keeps this caption apart from the chip keys, which all have the form
            // "key_<j>". LazyRow keys must be unique, so filters must not repeat a j value.
            item(key = "key_available_slots") {
                Column(){
                    Text(
                        text = stringResource(id = R.string.drive_map_your_slot),
                        color = DsColor.black,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
            // The Spacer comes before each chip, so it separates the caption from the first chip
            // as well as the chips from each other.
            items(
                items = filters,
                key = { filter -> "key_${filter.j}" },
            ) { filter ->
                Spacer(Modifier.width(8.dp))
                // Selection is matched on j alone, not on whole-object equality, so a selected
                // entry with the same j but a different hasDrives still marks this chip as
                // selected.
                SelectionChip(
                    label = formatLabel(filter.j),
                    selected = selectedFilters.map { current -> current.j }.contains(filter.j),
                    onClick = remember(onFilterSelected, filter) {
                        { onFilterSelected(filter) }
                    },
                    enabled = filter.hasDrives,
                )
            }
        }
    }
    // Confirming a code does not close the dialog. Only onDismissRequest hides it, and that also
    // calls resetCodeMessageStatus so an old status is not shown the next time the dialog opens.
    if (showSetStoreDialog) {
        SetStore8000Dialog(
            isLoading = isSetStoreEnabled,
            codeMessageStatus = codeMessageStatus,
            onConfirmCode = {
                onConfirmCode(it)
            },
            onDismissRequest = {
                showSetStoreDialog = false
                resetCodeMessageStatus()
            },
        )
    }
}

/**
 * Preview with 17 enabled filters, none selected, and tap counting disabled, so title taps never
 * open the dialog here.
 */
@Preview
@Composable
private fun HeaderSectionNoSelectionPreview() {
    OneAppThemeM3 {
        DriveMapHeader(
            isSetStoreEnabled = false,
            isClickCountEnabled = false,
            selectedFilters = emptyList(),
            filters = listOf(
                DailyFilter(5, true),
                DailyFilter(6, true),
                DailyFilter(7, true),
                DailyFilter(8, true),
                DailyFilter(9, true),
                DailyFilter(10, true),
                DailyFilter(11, true),
                DailyFilter(12, true),
                DailyFilter(13, true),
                DailyFilter(14, true),
                DailyFilter(15, true),
                DailyFilter(16, true),
                DailyFilter(17, true),
                DailyFilter(18, true),
                DailyFilter(19, true),
                DailyFilter(20, true),
                DailyFilter(21, true),
            ),
            onConfirmCode = { _, -> },
            onNavigationClicked = {},
            onFilterSelected = {},
            codeMessageStatus = CodeMessageStatus.Uninitialized,
            resetCodeMessageStatus = {},


        )
    }
}

/**
 * Draws one pill-shaped filter chip. It is filled with the primary color when selected and
 * outlined in grey when not. When enabled is false, the chip is drawn but ignores taps.
 */
@Composable
private fun SelectionChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean,
) {
    // A percent value of 50 rounds each end into a full semicircle, so the chip is pill-shaped at
    // any width.
    val shape = RoundedCornerShape(50)
    val colors = FilterChipDefaults.filterChipColors(
        containerColor = MaterialTheme.colorScheme.surface,
        labelColor = MaterialTheme.colorScheme.onSurface,
        selectedLabelColor = MaterialTheme.colorScheme.onPrimary,
        selectedContainerColor = MaterialTheme.colorScheme.primary,
    )
    // A selected chip gets a zero-width transparent stroke so only its primary fill shows. An
    // unselected chip gets a 1dp grey60 outline on the surface color.
    val border = if (selected) {
        BorderStroke(0.dp, Color.Transparent)
    } else { BorderStroke(1.dp, DsColor.grey60)}

    FilterChip(
        selected = selected,
        onClick = onClick,
        label = {
            Text(text = label)
        },
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = border,
    )
}
