/*
 * Draws one address suggestion row for a given index: a location icon, the street line above the
 * postal code and city, a trailing arrow, then a divider. Tapping the row sends that item to the
 * actioner as an OnSuggestedAddressClicked action, so the caller handles the selection.
 */
package com.cysanex.fid.android.account.presentation.ui.updateaddress

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.account.R
import com.cysanex.fid.android.account.presentation.models.DQEAddressModel
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m

/**
 * The index given to invoke must lie within items, or the list lookup throws
 * IndexOutOfBoundsException.
 */
internal class AddressSuggestionItemContent(
    private val items: List<DQEAddressModel>,
    private val actioner: (UpdateUserAddressActions) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(
        lazyItemsScope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]

        // clickable comes before padding in the chain, so the tap area includes the 16 dp
        // horizontal and 8 dp vertical padding.
        Row(
            modifier = Modifier
                .clickable {
                    actioner(
                        UpdateUserAddressActions.OnSuggestedAddressClicked(
                            item
                        )
                    )
                }
                .padding(16.dp, 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_location_flags),
                contentDescription = "",
                modifier = Modifier.padding(end = 16.dp),
                tint = DsColor.mainPrimary
            )
            // weight(1f) gives the text column all the width left after both icons, which keeps
            // the arrow at the row's end.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = item.address,
                    color = DsColor.grey5,
                    style = body_m
                )
                // Joins postal code and city with one space, so "12345" and "Springfield" give
                // "12345 Springfield".
                Text(
                    text = "${item.postalCode} ${item.city}",
                    color = DsColor.grey5,
                    style = body_m
                )
            }
            Icon(
                painter = painterResource(R.drawable.ic_arrow_blue),
                contentDescription = "",
                tint = DsColor.mainPrimary
            )
        }
        // The divider sits outside the Row, so it is drawn under every item, including the last,
        // and is not part of the tap area.
        HorizontalDivider(color = DsColor.grey60)
    }
}
