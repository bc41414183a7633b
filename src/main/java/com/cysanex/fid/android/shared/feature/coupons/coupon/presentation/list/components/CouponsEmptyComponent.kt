/*
 * Shows an empty-state column with a full-width illustration on top, a bold title chosen by the
 * online flag, and a fixed subtitle underneath. The flag only switches the title text and changes
 * nothing in the layout. The two previews render each branch.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.R

@Composable
fun CouponsEmptyComponent(
    modifier: Modifier = Modifier,
    online: Boolean = false
) {
    // The title is resolved before layout. When online is true the online title is used, and when
    // it is false (the default) the store-to-activate title is used.
    val title = if (online) {
        stringResource(id = R.string.coupons_empty_online_title)
    } else {
        stringResource(id = R.string.coupons_empty_store_to_activate_title)
    }

    Column(
        modifier = modifier.padding(horizontal = 24.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The decorative image leads the stack, and its null description keeps it out of
        // accessibility output.
        Image(
            painter = painterResource(id = R.drawable.ic_coupons_store_empty),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )

        // The explicit 16sp size and bold weight override those values from titleLarge, while the
        // style's other attributes still apply.
        Text(
            text = title,
            modifier = Modifier.padding(top = 16.dp),
            color = DsColor.mainPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )

        // With Color.Unspecified, Text takes the color from the bodyMedium style and otherwise
        // from the surrounding content color, not from DsColor.
        Text(
            text = stringResource(id = R.string.coupons_empty_subtitle),
            modifier = Modifier.padding(top = 16.dp),
            color = Color.Unspecified,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CouponsEmptyComponentPreview() {
    OneAppThemeM3 {
        CouponsEmptyComponent()
    }
}

/**
 * This second preview passes online = true so the online title branch can be checked next to the
 * default one.
 */
@Preview(showBackground = true)
@Composable
private fun CouponsEmptyOnlineComponentPreview() {
    OneAppThemeM3 {
        CouponsEmptyComponent(online = true)
    }
}
