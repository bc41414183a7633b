/*
 * Draws a full-width white row with a delete icon and a "clear basket" label, and calls a callback
 * when the row is tapped. An extension on LazyListScope adds the row as one lazy list item, and a
 * preview shows it inside the app theme.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.section

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.AppTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme

/**
 * The caller owns what clearing means; this composable only forwards taps to onClearBasketClicked.
 */
@Composable
fun ClearBasketComponent(
    modifier: Modifier = Modifier,
    onClearBasketClicked: () -> Unit,
) {
    // The modifiers apply in order: background, then clickable, then padding. So the tap target
    // covers the whole row, including its 16dp inset, and the ripple draws over the white
    // background.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickable(onClick = onClearBasketClicked)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and text share one tint and one string resource, so they change together.
        Icon(
            painter = painterResource(id = R.drawable.ic_delete),
            contentDescription = stringResource(id = R.string.clear_basket),
            modifier = Modifier.size(16.dp),
            tint = ColorPalette.getColor1()
        )
        Text(
            text = stringResource(id = R.string.clear_basket),
            modifier = Modifier.padding(start = 8.dp),
            color = ColorPalette.getColor1(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AppTypography.getFontFamily(),

            )
    }
}

/**
 * The preview passes a no-op callback, so tapping the row does nothing.
 */
@Preview
@Composable
private fun ClearBasketComponentPreview(){
    oneAppTheme {
        ClearBasketComponent(
            onClearBasketClicked = {}
        )
    }
}

/**
 * Each call adds exactly one item without a key, so calling it twice shows two rows.
 */
fun LazyListScope.clearAllSection(onClearBasketClicked: () -> Unit) {
    item {
        ClearBasketComponent(onClearBasketClicked = onClearBasketClicked)
    }
}
