/*
 * Adapts a per-item grid span function to the index-based form a lazy grid asks for: each index is
 * resolved to its array element, and span gets that element with the scope.
 */
package com.cysanex.fid.android.account.presentation.ui.account

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class SecurityPasswordRulesComponent22ItemsDefault2(
    private val span: Function2<LazyGridItemSpanScope, Any?, GridItemSpan>,
    private val items: Array<Any?>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * Holds the actual work; invoke only forwards here, and an out-of-range index throws before
     * span is reached.
     */
    public fun spanAt(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        val item = items[index]
        return span(scope, item)
    }

    public override operator fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = spanAt(scope, index)
}
