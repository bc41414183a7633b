/*
 * Forwards every change of the search text to the view model's onSearchInputChanged, unaltered and
 * without debouncing.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchViewModel

// Search input changed handler
internal class SearchInputChangeHandler(private val viewModel: ProductSearchViewModel) : (String) -> Unit {
    override fun invoke(searchInput: String) { viewModel.onSearchInputChanged(searchInput) }
}
