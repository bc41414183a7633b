/*
 * Draws a one-line header entry with a chevron icon, an 8 dp gap and a localized title, all inside
 * one clickable row that passes taps to the caller's callback. It keeps no state, so the caller
 * decides what selecting a service does.
 */
package com.cysanex.fid.android.presentation.components.home.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun HeaderTitleSelectServiceComponent(onSelectServiceClick: () -> Unit) {

    // The click handler sits on the Row, so a tap on the icon, the gap or the text fires
    // onSelectServiceClick.
    Row(
        modifier = Modifier
            .clickable(onClick = onSelectServiceClick)
    ) {

        // A null contentDescription makes accessibility services skip the icon, so the title text
        // is the label they announce.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_left),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = ColorPalette.color23
        )

        Spacer(Modifier.width(8.dp))

        // With maxLines = 1 and Ellipsis, a long translation is cut off with an ellipsis instead
        // of wrapping and making the header taller.
        Text(
            text = stringResource(
                R.string.hp_small_title_select_service
            ),
            color = ColorPalette.color7,
            fontSize = Dimension2.textL,
            fontWeight = FontWeight.Normal,
            fontFamily = CarrefourTypography.fontFamily,
            textDecoration = TextDecoration.None,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Preview
@Composable
private fun HeaderTitleSelectServiceComponentPreview() {
    // The preview renders inside oneAppTheme, and the empty lambda makes taps in it do nothing.
    oneAppTheme {
        HeaderTitleSelectServiceComponent(
            onSelectServiceClick = {}
        )
    }
}
