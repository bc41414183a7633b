/*
 * Lays out a tappable row: a 40dp icon beside a column that holds the title string and the
 * caller's description slot. The caller passes resource ids for the icon and the title. Because
 * description runs in that Column's scope, the caller can stack whatever it needs under the title.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.bodyMBold

/**
 * One row of the loyalty screen's services and advantages: its icon, its title and the
 * [description] below it; a tap runs [onClick].
 */
@Composable
fun LoyaltyRedirectComponent(
    backgroundColor: Color = DsColor.white,
    @DrawableRes icon: Int,
    @StringRes title: Int,
    description: @Composable ColumnScope.() -> Unit,
    onClick: () -> Unit,
) {
    // clip comes before background and clickable, so both the colour and the touch ripple follow
    // the rounded corners. Padding comes after clickable, so the whole padded area responds to
    // taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null content description, accessibility services skip the icon and read the title
        // beside it.
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(40.dp))
        Column {
            Text(text = stringResource(id = title), style = bodyMBold)
            // The description goes directly under the title, inside the same column.
            description()
        }
    }
}
