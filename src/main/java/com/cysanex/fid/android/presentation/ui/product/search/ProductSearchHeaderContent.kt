/*
 * Draws a navigation header with a localized title and close label; its close action triggers a
 * back press on the fragment's activity.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.navigationHeader

@Composable
internal fun ProductSearchHeaderContent(fragment: ProductSearchWithListFragment) {
    // A new BackPressedAction is built on each recomposition.
    navigationHeader(
        title = stringResource(R.string.cart_scanner_barcode_title),
        nextIcon = stringResource(R.string.close),
        onNextAction = BackPressedAction(fragment)
    )
}
