/*
 * Renders one padded text message, read from a string resource, as an item inside a lazy grid.
 */
package com.cysanex.fid.android.product.presentation.ui.list.other

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import resources.stringResource
import strings.R

/**
 * As an extension on LazyGridItemScope, it can only be called from within a lazy grid item block.
 */
@Composable
internal fun LazyGridItemScope.emptyContent() {
    Text(
        modifier = Modifier
            .padding(8.dp),
        text = stringResource(R.string.search_product_in_categories),
        color = ColorPalette.getColor50(),
        style = MaterialTheme.typography.j().copy(fontWeight = FontWeight.c())
    )
}
