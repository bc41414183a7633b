package com.cysanex.fid.android.presentation.ui.product.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.presentation.models.SuggestionType

/**
 * lambda1 is a var, so anything reading it after a reassignment gets the new content, not this
 * one.
 */
object ComposableSingletonsProductSearchKt {
    // Preview content: the search screen with no filters and no suggestions
    var lambda1: @Composable RowScope.() -> Unit = {
        ProductSearch(
            false,
            emptyList(),
            SuggestionType.FREQUENT,
            emptyList(),
            true,
            true
        )
    }
}
