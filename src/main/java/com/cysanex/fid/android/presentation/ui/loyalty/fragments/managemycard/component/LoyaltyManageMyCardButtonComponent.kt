/*
 * Draws a full-width, tappable white card with rounded corners and a shadow. The card holds a 40dp
 * icon, a label of up to two lines and, optionally, a small external-link icon at the end. One
 * string resource supplies both the label text and the icon's accessibility description. The
 * private preview shows the card inside the app's Material 3 theme.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.managemycard.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyMBold

@Composable
fun LoyaltyManageMyCardButtonComponent(
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    showExternalIcon: Boolean = false,
    onClick: () -> Unit
) {
    // Passing onClick to Surface makes the whole card, including its padding, a single click
    // target, so the row's children need no click handlers of their own.
    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        color = DsColor.white,
        shadowElevation = 8.dp,
        onClick = onClick
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier.size(40.dp),
                painter = painterResource(id = iconRes),
                contentDescription = stringResource(id = textRes),
            )
            // weight(1f) gives the label whatever width the icon, spacer and optional trailing
            // icon leave. A long label therefore wraps to two lines and then ellipsizes instead of
            // pushing the trailing icon out of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = textRes),
                style = bodyMBold,
                color = DsColor.primary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            // spacedBy(8dp) also puts a gap on each side of this spacer. With the external icon
            // shown, the text-to-icon gap is 8 + 16 + 8 = 32dp. Without it, the spacer still keeps
            // 8 + 16 = 24dp free after the text.
            Spacer(modifier = Modifier.width(16.dp))
            if (showExternalIcon) {
                // This icon has a null contentDescription, so accessibility services treat it as
                // decoration only.
                Icon(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(id = R.drawable.ds_ic_external_link_icon),
                    contentDescription = null,
                    tint = DsColor.mainPrimary,
                )
            }
        }
    }
}

/**
 * The preview reuses the external-link drawable as the main icon and uses the platform "OK" string
 * as the label, so it needs no screen-specific resources.
 */
@Preview
@Composable
private fun LoyaltyManageMyCardButtonComponentPreview() {
    OneAppThemeM3 {
        LoyaltyManageMyCardButtonComponent(
            iconRes = R.drawable.ds_ic_external_link_icon,
            textRes = android.R.string.ok,
            showExternalIcon = true,
            onClick = {}
        )
    }
}
