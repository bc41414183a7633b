/*
 * Composable that draws the store-locator search header with its localized title, subtitle and
 * search hint. It wires the header's callbacks to small function objects: a back press goes to the
 * activity, text changes go to the fragment, and view creation binds the header view.
 */
package com.cysanex.fid.android.storelocator.ui.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.LargeNavigationSearchHeader
import com.cysanex.fid.android.storelocator.R
import app.ui.binding3.TapInterceptorBinding

// Add search header content
internal class SearchHeaderContent(private val f : FacilitiesSearchFragment, private val binding : TapInterceptorBinding) {
    @Composable
    operator fun invoke() {
        // New action objects are created each time this function recomposes, since none of them is
        // remembered.
        LargeNavigationSearchHeader(

            title = stringResource(R.string.all_store_locator_title),
            description = stringResource(R.string.all_store_locator_subtitle),
            withBottomSpacing = false,
            searchPlaceholder = stringResource(R.string.all_store_locator_search_hint),
            onBackPress = SearchHeaderBackAction(f),
            onSearchTextChanged = SearchHeaderTextAction(f),
            onViewCreated = SearchHeaderBindAction(binding)
        )
    }
}
