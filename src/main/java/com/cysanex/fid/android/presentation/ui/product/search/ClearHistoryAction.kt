/*
 * Adapts the view model's history clearing to a plain no-argument function value.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchViewModel

// Clear history action
internal class ClearHistoryAction(private val viewModel: ProductSearchViewModel) : () -> Unit {
    override fun invoke() { viewModel.clearHistory() }
}
