/*
 * Renders a full-width, tappable row with a small tinted icon followed by the digital order label,
 * both in the highlighted call-to-action color, plus a preview inside oneAppTheme. The caller's
 * modifier is applied first, then full width, click handling and vertical padding. onClick
 * defaults to a no-op, so the row shows a ripple when tapped but does nothing unless a handler is
 * passed.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.subtitleStyleMedium

@Composable
fun DisplayDigitalItemComponent(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // clickable comes before padding, so the 20dp top and 10dp bottom padding lie inside the touch
    // area and the ripple covers them too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(top = 20.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // size(16.dp) is applied before padding(end = 4.dp), so the 4dp gap sits inside the 16dp
        // box and leaves 12dp of width for the drawing. contentDescription is null because the
        // text beside the icon carries the meaning.
        Icon(
            painter = painterResource(id = R.drawable.ic_defaultpartnerlogo),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .padding(end = 4.dp),
            tint = colorResource(id = R.color.orderdetails_highlighted_label_cta)
        )

        // Uses the icon's color resource so the icon and label always match, with the style built
        // by subtitleStyleMedium from the current MaterialTheme typography.
        Text(
            text = stringResource(R.string.orders_online_details_digital_order),
            color = colorResource(id = R.color.orderdetails_highlighted_label_cta),
            style = subtitleStyleMedium(MaterialTheme.typography)
        )
    }
}

@Preview
@Composable
fun DisplayDigitalItemComponentPreview() {
    // No arguments are passed, so the preview shows the default modifier and the no-op click
    // handler.
    oneAppTheme {
        DisplayDigitalItemComponent()
    }
}
