/*
 * A "see more" text button showing a rounded expand-more icon, an 8dp gap and a bold label, both
 * tinted with the primary design color and centred in a row. The caller's modifier goes to the
 * inner Row rather than the TextButton, so it shapes the content area inside the button's own
 * padding and touch target. A themed preview renders it with a no-op click.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.mixin_button_small
import com.cysanex.fid.android.design.theme.typography
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.R

@Composable
fun ShopperAgentSeeMoreComponent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The default empty onClick still leaves the button enabled and showing its ripple, only with
    // no action behind it.
    TextButton(onClick = onClick) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The null content description marks the icon as decorative, so accessibility services
            // read only the label text next to it.
            Icon(
                imageVector = Icons.Rounded.ExpandMore,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = DsColor.primary
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.shopper_agent_see_more),
                style = typography.mixin_button_small,
                fontWeight = FontWeight.Bold,
                color = DsColor.primary
            )
        }
    }
}

/**
 * The preview wraps the button in OneAppThemeM3 so DsColor and typography resolve as they would in
 * the app.
 */
@Preview(showBackground = true)
@Composable
private fun ShopperAgentSeeMoreComponentPreview() {
    OneAppThemeM3 {
        ShopperAgentSeeMoreComponent(
            modifier = Modifier,
            onClick = {}
        )
    }
}
