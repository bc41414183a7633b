/*
 * Draws one tappable row: a 24 dp tinted icon, then a one-line label, spaced 16 dp apart and
 * centered vertically. A tap anywhere on the row calls the caller's callback. A private preview
 * shows the row with its default arguments inside a preview row wrapper.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.CarrefourTypography

@Composable
fun SearchWithListButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier.clickable { onClick() }.then(modifier),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_circle),
            contentDescription = "Icon suggestion",
            modifier = Modifier.size(24.dp),
            tint = ColorPalette.color14,
        )
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.search_with_list),
            color = ColorPalette.color14,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = CarrefourTypography.fontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Preview
@Composable
private fun SearchWithListButtonPreview() {
    RowPreview {
        // The empty default callback means taps in the preview do nothing.
        SearchWithListButton()
    }
}
