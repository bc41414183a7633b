/*
 * Keeps one shared composable lambda that shows the localized products string as text inside a
 * row.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The lambda is a var, so any caller can replace it.
 */
object ComposableSingletonsProductSearchListHeaderKt {
    // Label of the header's text button
    var lambda1: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(com.cysanex.fid.android.R.string.products)
        )
    }
}
