/*
 * Renders one hub entry tile chosen by the variant of a PreviewState, handing a drawable, title
 * and subtitle resource, an accessibility description and a click callback to
 * HubProductBaseComponent. A device preview draws the three mapped variants side by side in a row.
 */
package com.cysanex.fid.android.design.components.compose.hubproduct

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.MemoListInputComponent
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.components.widgets.PreviewState

/**
 * Each click callback defaults to a no-op, so a caller needs to supply only the one that matches
 * the state it passes.
 */
@Composable
fun HubProductComponent(
    itemContent: PreviewState,
    onFavouriteListClick: () -> Unit = {},
    onMemoListClick: () -> Unit = {},
    onCatalogListClick: () -> Unit = {}
) {
    // ProductsPreviewList gives the favourites tile, Hidden the memo tile and Loading the catalog
    // tile, and any other state emits nothing. Only the memo tile adds a footer: a disabled memo
    // input 16 dp below, whose click reuses onMemoListClick.
    when (itemContent) {
        is PreviewState.ProductsPreviewList -> HubProductBaseComponent(
            icon = R.drawable.ds_ic_like_outline,
            title = R.string.hub_favorite_item_title,
            subTitle = R.string.hub_favorite_item_description,
            contentDescription = stringResource(R.string.accessibility_open_favorites_list_page),
            onClick = onFavouriteListClick
        )

        is PreviewState.Hidden -> HubProductBaseComponent(
            icon = R.drawable.ds_ic_lists,
            title = R.string.hub_memo_item_title,
            subTitle = R.string.hub_memo_item_description,
            contentDescription = stringResource(R.string.accessibility_open_memos_page),
            onClick = onMemoListClick,
            footer = {
                MemoListInputComponent(
                    Modifier.padding(top = 16.dp),
                    isEnabled = false,
                    onMemoInputClick = onMemoListClick
                )
            }
        )

        is PreviewState.Loading -> HubProductBaseComponent(
            icon = R.drawable.ds_ic_catalogs,
            title = R.string.hub_catalog_item_title,
            subTitle = R.string.hub_catalog_item_description,
            contentDescription = stringResource(R.string.accessibility_open_catalog_page),
            onClick = onCatalogListClick
        )

        else -> {}
    }
}

@DevicePreviews
@Composable
private fun HubProductComponentPreview() {
    // Holds one instance of each mapped state, so the preview shows all three tiles.
    val items = listOf(
        PreviewState.ProductsPreviewList(),
        PreviewState.Hidden,
        PreviewState.Loading
    )

    RowPreview {
        items.forEach { state ->
            HubProductComponent(itemContent = state)
        }
    }
}
