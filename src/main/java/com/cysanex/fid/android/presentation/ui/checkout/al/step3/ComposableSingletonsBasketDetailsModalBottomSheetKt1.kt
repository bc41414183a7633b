/*
 * Shows a lazy list item as one full-width title row. The text comes from a string resource, drawn
 * in the theme's on-surface color and body-large style over a palette background. It is cut to a
 * single line, with an ellipsis once the text runs past the width.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette

@Composable
public fun LazyItemScope.ComposableSingletonsBasketDetailsModalBottomSheetKt1() {
    val text = stringResource(id = R.string.basket_details_savings_up_to_title)
    // Background comes before padding, so the colored area spans the whole row and the 16 dp
    // padding only insets the text inside it.
    val modifier = Modifier
        .fillMaxWidth()
        .background(ColorPalette.AppThemeColors.color23)
        .padding(16.dp)
    val color = MaterialTheme.colorScheme.onSurface
    val overflow = TextOverflow.Ellipsis
    val style = MaterialTheme.typography.bodyLarge
    Text(
        text = text,
        modifier = modifier,
        color = color,
        overflow = overflow,
        maxLines = 1,
        style = style,
    )
}
