/*
 * Renders one row of a shopper agent list: the item's label on one line, with either a progress
 * spinner or an add-to-cart button at the end. The caller owns the loading flag and the click
 * callback, and the row only chooses which trailing element to show. Two previews show the loading
 * and idle states.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AddShoppingCart
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem

import androidx.compose.ui.unit.dp

/**
 * While isLoading is true the button is not composed, so onItemClicked cannot fire until the
 * caller clears the flag.
 */
@Composable
fun ListItemComponent(
    modifier: Modifier = Modifier,
    item: ShopperAgentItem,
    isLoading: Boolean,
    onItemClicked: () -> Unit
) {
    Row(
        modifier = modifier
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = item.label,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = bodyM
        )

        if(isLoading){
            // Both the spinner and the button are sized to 24dp, so switching states does not
            // change the row's layout.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = DsColor.primary,
                strokeWidth = 2.dp,
            )
        }else{
            IconButton(
                onClick = onItemClicked,
                modifier = Modifier
                    .size(24.dp)
            ) {
                Icon(
                    imageVector = Icons.Outlined.AddShoppingCart,
                    contentDescription = "Add to Cart",
                    tint = DsColor.primary
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ListItemComponentLoadingPreview() {
    OneAppThemeM3 {
        // Shows the spinner state.
        ListItemComponent(item = ShopperAgentItem("Recommended Item", false), isLoading = true, onItemClicked = { })
    }
}

@Preview(showBackground = true)
@Composable
private fun ListItemComponentPreview() {
    OneAppThemeM3 {
        // Shows the clickable cart button state.
        ListItemComponent(item = ShopperAgentItem("Recommended Item", false), isLoading = false, onItemClicked = { })
    }
}
