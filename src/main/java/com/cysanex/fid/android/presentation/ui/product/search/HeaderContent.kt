/*
 * Builds the read-only search header for the product search fragment, passing the fragment to a
 * separate action object for each header callback.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.navigationSearchHeader

class HeaderContent(private val fragment: AdditionalOrderProductSearchFragment) {

    @Composable
    operator fun invoke() {
        // The shown query is the fixed default-value string resource rather than any entered text,
        // which fits the read-only field below.
        val query = stringResource(R.string.search_input_field_default_value)
        navigationSearchHeader(
            placeholder = stringResource(R.string.search_title_hint),
            searchQuery = query,
            isReadOnly = true,
            onSearchClick = HeaderSearchClickAction(fragment),
            onClearQuery = HeaderClearQueryAction(fragment),
            onFilterClick = HeaderFilterClickAction(fragment),
            onClose = HeaderCloseAction(fragment)
        )
    }
}
