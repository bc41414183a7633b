/*
 * Draws a read-only field showing the selected month, with a dropdown listing the months from
 * DateUtil.getLastMonthFromCurrentDate() except the selected one. The component keeps no state:
 * the caller owns both the expanded flag and the selected value, and gets change requests back
 * through onMenuExpanded and onMenuItemClick. Choosing an item reports the raw month string first
 * and then asks the caller to collapse the menu.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared_core.util.DateUtil

/**
 * The opt-in covers the experimental ExposedDropdownMenuBox API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoyaltyHistoryDateDropdownMenuComponent(
    modifier: Modifier = Modifier,
    selectedDate: String,
    expanded: Boolean,
    onMenuExpanded: (Boolean) -> Unit,
    onMenuItemClick: (String) -> Unit
) {

    // The up arrow shows while the menu is open and the picker arrow shows while it is closed, so
    // the icon follows the caller's expanded flag.
    val textPainter = if (expanded) {
        painterResource(id = R.drawable.arrow_picker_up)
    } else {
        painterResource(id = R.drawable.checkout_arrow_picker)
    }

    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        // onExpandedChange ignores the value it is given and asks for the opposite of the current
        // flag. Nothing changes on screen until the caller passes the new value back in.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = {
                onMenuExpanded(expanded.not())
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            // text field
            OutlinedTextField(
                value = selectedDate.lowercase()
                    .replaceFirstChar { it.uppercase() },
                onValueChange = {},
                readOnly = true,
                label = {},
                trailingIcon = {
                    Icon(
                        painter = textPainter,
                        contentDescription = null,
                        tint = DsColor.primary
                    )
                },
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = DsColor.white,
                    unfocusedContainerColor = DsColor.white,
                    focusedBorderColor = DsColor.primary,
                    unfocusedBorderColor = DsColor.borderMainPrimary
                ),
                modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable)
            )

            // menu
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = {
                    onMenuExpanded(false)
                },
                modifier = Modifier.background(DsColor.white)
            ) {
                // remove uses the raw, case-sensitive selectedDate before any display formatting,
                // so only an exact match is left out. If there is no match, every month is listed.
                // Each month is shown with only its first letter capitalised, so "JUNE 2024"
                // appears as "June 2024", but onMenuItemClick still receives "JUNE 2024".
                DateUtil.getLastMonthFromCurrentDate().apply {
                    remove(selectedDate)
                }.forEach { month ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = month.lowercase()
                                    .replaceFirstChar { it.uppercase() }
                            )
                        },
                        onClick = {
                            onMenuItemClick(month)
                            onMenuExpanded(false)
                        }
                    )
                }
            }
        }
    }

}

/**
 * The preview shows the collapsed state with a sample month. Its callbacks do nothing, so the menu
 * never opens.
 */
@Preview(showBackground = true)
@Composable
private fun LoyaltyHistoryDateDropdownMenuComponentPreview() {
    OneAppThemeM3 {
        LoyaltyHistoryDateDropdownMenuComponent(
            selectedDate = "JUNE 2024",
            expanded = false,
            onMenuExpanded ={},
            onMenuItemClick = {}

        )
    }
}
