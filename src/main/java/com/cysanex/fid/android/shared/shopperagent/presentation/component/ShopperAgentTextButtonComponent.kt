/*
 * Draws a text button whose content is a row holding a leading icon and a label, both in the
 * design system's primary color. By default it shows the clear-all string and the delete icon. The
 * preview renders that default inside the app theme.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.typography
import com.cysanex.fid.android.design.theme.mixin_button_small
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.R

/**
 * Label and icon are passed as resource ids, resolved with stringResource and painterResource. A
 * string id and a drawable id must be passed. With the default onClick, taps do nothing.
 */
@Composable
fun ShopperAgentTextButtonComponent(
    modifier: Modifier = Modifier,
    textResource: Int = R.string.shopper_agent_clear_all,
    iconResource: Int = R.drawable.ds_ic_delete,
    onClick: () -> Unit = {}
) {
    TextButton(
            onClick = onClick
    ) {
        // The modifier is applied to the content row, not to the button itself
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            // A null contentDescription leaves the icon unlabelled for accessibility, so the text
            // label carries the meaning.
            Icon(
                painter = painterResource(iconResource),
                contentDescription = null,
                tint = DsColor.primary,
                modifier = Modifier.size(24.dp)
            )
            // Puts an 8dp gap between the 24dp icon and the label.
            Spacer(Modifier.width(8.dp))
            // Shares the icon's primary color, so icon and text match.
            Text(
                text = stringResource(textResource),
                style = typography.mixin_button_small,
                color = DsColor.primary
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ShopperAgentClearAllComponentPreview() {
    // Wrapping in the theme lets the preview show the themed colors and typography.
    OneAppThemeM3 {
        // All defaults apply here: the clear-all label, the delete icon and a no-op click.
        ShopperAgentTextButtonComponent()
    }
}
