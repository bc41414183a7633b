/*
 * Shows a full-width reminder banner: an info icon next to the localized checkout card-pass
 * reminder text, on a light blue background with rounded corners.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.caption

@Composable
fun CardPassBanner(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first. Background is set before padding, so the 16dp inset
    // falls inside the coloured, rounded area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                DsColor.blueExtraLight,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null contentDescription, accessibility services skip the icon, so the text alone
        // carries the message.
        Image(
            painter = painterResource(id = R.drawable.ic_info_filled),
            contentDescription = null,
            modifier = Modifier.size(22.dp)
        )
        // The 9dp start padding separates the text from the 22dp icon.
        Text(
            text = stringResource(R.string.checkout_card_pass_reminder),
            style = caption,
            modifier = Modifier.padding(start = 9.dp)
        )
    }
}
