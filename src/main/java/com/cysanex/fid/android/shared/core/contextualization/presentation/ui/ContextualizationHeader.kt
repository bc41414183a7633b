/*
 * Draws a full-width, tappable store header card: a prefix and store name on the left and a 24dp
 * icon on the right. The composable holds no state of its own. The caller passes isSelected, gets
 * taps through onClick, and must recompose with the new flag. That one flag switches both the
 * card's corner shape and which of the two drawables is shown.
 */
package com.cysanex.fid.android.shared.core.contextualization.presentation.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.mixin_component_l_bold
import com.cysanex.fid.android.design.theme.m3.mixin_component_l_regular

@Composable
fun ContextualizationHeader(
    storeName: String,
    storePrefix: String,
    isSelected: Boolean,
    @DrawableRes unselectedStoreIcon: Int,
    @DrawableRes selectedStoreIcon: Int,
    onClick: () -> Unit
) {
    // When selected, only the top corners are rounded so the header joins the content below it
    val shape = if (isSelected) {
        RoundedCornerShape(
            topStart = 8.dp,
            topEnd = 8.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        )
    } else {
        // Unselected, all four corners are rounded, so the card stands alone as a separate tile.
        RoundedCornerShape(8.dp)
    }
    // Putting clickable on the Surface makes the whole card, padding included, the tap target.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = shape,
        color = DsColor.white,
        shadowElevation = 4.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = storePrefix,
                    style = mixin_component_l_regular,
                    color = DsColor.mainPrimary
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Only the name is capped at one line. The prefix Text has no line limit.
                Text(
                    text = storeName,
                    style = mixin_component_l_bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = DsColor.mainPrimary
                )
            }
            Icon(
                painter = painterResource(id = if (isSelected) selectedStoreIcon else unselectedStoreIcon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = DsColor.primary
            )
        }
    }
}
