/*
 * Builds the top of a drive map screen in Compose: a navigation header, then a horizontal row with
 * an available-slots label followed by one selectable chip per DailyFilter. The caller owns the
 * filter list and the selection; taps only report the tapped filter through onFilterSelected.
 * Tapping the title CLICK_NUMBER_SET_STORE times while isSetStore8000Enabled is true opens
 * SetStore8000Dialog, which gets the loading flag and code message status from the caller and
 * passes confirmed codes back up. The tap counter and the dialog visibility are local state kept
 * across recompositions with remember.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.navigationHeader
import com.cysanex.fid.android.design.components.compose.otp.OtpMessage
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.service.presentation.ui.drive.map.model.DailyFilter
import resources.R as CommonR

@Composable
private fun HeaderSection(
    codeMessageStatus: OtpMessage,
    isSetStore8000Enabled: Boolean,
    isSetStore8000Loading: Boolean,
    filters: List<DailyFilter>,
    selectedFilters: List<DailyFilter>,
    onNavigationClicked: () -> Unit,
    onConfirmCode: (String) -> Unit,
    resetCodeMessageStatus: () -> Unit,
    onFilterSelected: (DailyFilter) -> Unit
) {
    // Counts title taps only while the feature is enabled; remember keeps the count across
    // recompositions, not after the header leaves composition.
    var counter by remember { mutableIntStateOf(0) }
    var showDialog by remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        navigationHeader(
            title = stringResource(R.string.drive_map_topbar),
            accessibilityActionBarNavigationClick = stringResource(CommonR.string.accessibility_return_to_previous_page),
            onNavigationClick = { onNavigationClicked() },
            onTitleClick = {
                // Repeated title taps open the set-store dialog
                if (isSetStore8000Enabled) {
                    // For example, the fifth tap makes counter 5, which matches the constant, so
                    // it goes back to 0 and the dialog opens; a sixth tap starts again at 1.
                    counter++
                    if (counter == CLICK_NUMBER_SET_STORE) {
                        counter = 0
                        showDialog = true
                    }
                }
            }
        )

        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(com.cysanex.fid.android.design.theme.ColorPalette.color23)
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fixed key keeps the label item apart from the keyed filter items.
            item(key = "key_available_slots") {
                Text(text = stringResource(R.string.drive_map_available_slots))
            }
            // Keys come from the label, so labels must be unique: LazyRow does not accept two
            // items with the same key.
            items(
                items = filters,
                key = { filter -> "key_${filter.label}" }
            ) { filter ->
                Spacer(modifier = Modifier.width(8.dp))
                // Selection is matched by label rather than by object equality, and a chip is
                // disabled when its filter has no drives.
                SelectionChip(
                    label = formatLabel(filter.label),
                    isSelected = selectedFilters.map { it.label }.contains(filter.label),
                    onChipClicked = { onFilterSelected(filter) },
                    isEnabled = filter.hasDrives
                )
            }
        }
    }

    // Shown outside the Column and only while showDialog is true; confirming a code leaves the
    // dialog open.
    if (showDialog) {
        // Cancel hides the dialog and resets the code message status, so an old status is not
        // shown the next time it opens.
        SetStore8000Dialog(
            isSetStore8000Loading,
            codeMessageStatus,
            onConfirmCode = { onConfirmCode(it) },
            onCancelClick = {
                showDialog = false
                resetCodeMessageStatus()
            }
        )
    }
}

@Preview
@Composable
private fun HeaderSectionPreview() {
    oneAppTheme {

    }
}

/**
 * Number of title taps needed to open the set-store dialog.
 */
private const val CLICK_NUMBER_SET_STORE = 5

@Composable
private fun SelectionChip(label: String, isSelected: Boolean, onChipClicked: () -> Unit, isEnabled: Boolean) {
    // Wrapping in oneAppThemeM3 lets MaterialTheme.colorScheme below read that theme's colors.
    oneAppThemeM3 {
        // The selected colors swap the unselected ones: c0 container with m0 label becomes m0
        // container with c0 label.
        val chipColors = FilterChipDefaults.filterChipColors(
            containerColor = MaterialTheme.colorScheme.c0(),
            labelColor = MaterialTheme.colorScheme.m0(),
            selectedContainerColor = MaterialTheme.colorScheme.m0(),
            selectedLabelColor = MaterialTheme.colorScheme.c0()
        )
        FilterChip(
            selected = isSelected,
            onClick = onChipClicked,
            label = { Text(text = label) },
            enabled = isEnabled,
            colors = chipColors
        )
    }
}
