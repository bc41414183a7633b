/*
 * Renders one address suggestion row inside a lazy list: a location icon, the street line above
 * the postal code and city, a trailing arrow, then a divider. Tapping the row builds an
 * AddressSuggestionClick, which passes that row's DQEAddressModel to the actioner. The caller
 * supplies the index, which must lie within items.
 */
package com.cysanex.fid.android.account.presentation.ui.address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.presentation.models.DQEAddressModel
import com.cysanex.fid.android.account.presentation.ui.updateaddress.UpdateUserAddressActions
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette

/**
 * Content looks its row up by index, so one instance can draw any row of the list.
 */
internal class AddressSuggestionItem(
    private val items: List<DQEAddressModel>,
    private val actioner: (UpdateUserAddressActions) -> Unit,
) {
    // One clickable suggestion row followed by a divider.
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Throws IndexOutOfBoundsException when index is outside items, e.g. index 3 with three
        // items.
        val item = items[index]
        // clickable comes before padding, so the padded area also reacts to taps.
        Row(
            modifier = Modifier
                .clickable(onClick = AddressSuggestionClick(actioner, item))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_location_flags),
                contentDescription = "",
                modifier = Modifier.padding(end = 16.dp),
                tint = ColorPalette.color4
            )
            // weight(1f) gives the text column all the width left between the two icons, which
            // keeps the arrow at the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = item.address,
                    color = ColorPalette.color14,
                    style = CarrefourTypography.displayStyleMedium(MaterialTheme.typography)
                )
                // Joins postal code and city with one space, e.g. 75001 and Paris give "75001
                // Paris".
                Text(
                    text = "${item.postalCode} ${item.city}",
                    color = ColorPalette.color14,
                    style = CarrefourTypography.displayStyleMedium(MaterialTheme.typography)
                )
            }
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_blue),
                contentDescription = "",
                tint = ColorPalette.color4,
            )
        }
        // The divider sits below each row, so the last suggestion also ends with one.
        Divider(color = ColorPalette.color19, thickness = 1.dp)
    }
}
