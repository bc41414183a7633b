/*
 * Shows a tappable prompt that asks the user to pick a physical store, made of a geolocation icon
 * followed by an underlined hint on one line. The whole row reacts to a tap by calling the
 * supplied callback, and the component keeps no state of its own.
 */
package com.cysanex.fid.android.presentation.components.home.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.AppTypography
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.oneAppTheme

/**
 * Component to display the header title for selecting a physical store
 */
@Composable
fun HeaderTitleSelectPhysicalStoreComponent(
    onSelectPhysicalStoreClick: () -> Unit
) {
    // The click handler sits on the Row, so tapping the icon, the gap or the text all trigger the
    // callback.
    Row(
        modifier = Modifier.clickable { onSelectPhysicalStoreClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so screen readers skip the icon and rely on the hint text.
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = R.drawable.fid_ic_geoloc),
            tint = ColorPalette.foregroundSpecific,
            contentDescription = null
        )

        Spacer(modifier = Modifier.width(8.dp))

        // A long hint is cut with an ellipsis rather than wrapping onto a second line.
        Text(
            text = stringResource(R.string.header_home_select_physical_store_hint),
            fontSize = Dimension.textL,
            fontFamily = AppTypography.Body2,
            textDecoration = TextDecoration.Underline,
            color = ColorPalette.foregroundNeutral,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Preview
@Composable
private fun HeaderTitleSelectPhysicalStoreComponentPreview() {
    oneAppTheme {
        // A no-op callback is enough here, since the preview only renders the layout.
        HeaderTitleSelectPhysicalStoreComponent(onSelectPhysicalStoreClick = {})
    }
}
