/*
 * Renders a titled dropdown selector: a bordered row shows the current choice, and tapping it
 * opens a menu with one item per option. Two pieces of local state drive it: whether the menu is
 * open, and the selected option. Picking an item updates the local selection, reports it through
 * onSelectOption, then closes the menu.
 */
package com.cysanex.fid.android.presentation.ui.orders.refund.compose.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m

@Composable
fun DropDownChoiceBlocComponent(
    title: String,
    options: List<String>,
    defaultSelectedOption: String,
    onSelectOption: (String) -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    // Keyed on defaultSelectedOption, so a user's pick survives recomposition until the caller
    // passes a different default. For example, with default "A" and the user picking "B", a
    // recomposition still shows "B"; passing "C" resets the display to "C".
    var selectedOption by remember(defaultSelectedOption) { mutableStateOf(defaultSelectedOption) }
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text = title, style = body_m)
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .border(1.dp, DsColor.borderMainPrimary, RoundedCornerShape(8.dp))
                .padding(horizontal = 8.dp)
                .clickable { expanded = true },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows the locally remembered selection rather than the default parameter, so the row
            // reflects the user's latest pick immediately.
            Text(text = selectedOption, style = body_m)
            // The weighted spacer takes the leftover width, pushing the arrow icon to the row's
            // right edge.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(id = R.drawable.ic_down_arrow),
                contentDescription = null,
                tint = DsColor.brandBlue
            )
        }
        // Dismissing by tapping outside only closes the menu and leaves the selection unchanged.
        DropdownMenu(expanded = expanded,
            onDismissRequest = {
                expanded = false
            }, modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)) {
            // An empty options list opens an empty menu. Duplicate strings give duplicate items,
            // and choosing either one selects the same value.
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(text = option, style = body_m, overflow = TextOverflow.Ellipsis, maxLines = 1) },
                    onClick = {
                        selectedOption = option
                        onSelectOption(option)
                        expanded = false
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(32.dp)
                        .padding(horizontal = 8.dp)
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun DropDownChoiceBlocComponentPreview() {
    // The preview passes no options, so the component renders closed with an empty menu.
    OneAppThemeM3 {
        DropDownChoiceBlocComponent(
            title = "title", options = listOf(), defaultSelectedOption = ""
        ) { }
    }
}
