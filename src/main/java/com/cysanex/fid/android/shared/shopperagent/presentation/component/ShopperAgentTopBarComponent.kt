/*
 * Builds the shopper agent's top bar: a navigation header with a back action, a close icon, a
 * divider and a text button that shows the count and opens the list, each reporting clicks through
 * caller-supplied callbacks.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.m3.NavigationActionHeader
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.shared.R

/**
 * Every callback defaults to a no-op and count defaults to 0, so the previews can call it with no
 * arguments.
 */
@Composable
fun ShopperAgentTopBarComponent(
    count: Int = 0,
    onBackClick: () -> Unit = {},
    onDisplayListClick: () -> Unit = {},
    onCloseClick: () -> Unit = {}
) {
    NavigationActionHeader(
        title = "",
        navigationDescription = "",
        onNavigationClicked = { onBackClick() }
    ) {
        IconButton(
            onClick = onCloseClick
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Close"
            )
        }

        // The padding keeps the divider clear of the close icon and shorter than the bar.
        VerticalDivider(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 16.dp),
            color = DsColor.grey60
        )
        TextButton(
            onClick = { onDisplayListClick() },
        ) {
            Text(
                text = stringResource(R.string.shopper_agent_display_list, count),
                color = DsColor.primary,
                style = body_m
            )
        }
    }
}

@Preview
@Composable
private fun ShopperAgentTopBarComponentPreview() {
    ShopperAgentTopBarComponent()
}

/**
 * Shows the bar with a non-zero count, unlike the default preview above.
 */
@Preview
@Composable
private fun ShopperAgentTopBarComponent2Preview() {
    ShopperAgentTopBarComponent(
        count = 12
    )
}
