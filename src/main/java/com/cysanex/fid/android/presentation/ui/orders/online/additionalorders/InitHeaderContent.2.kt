package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.m3.LargeNavigationSearchHeader

internal class InitHeaderContent(private val fragment: AdditionalOrderFragment) {
    @Composable
    operator fun invoke() {
        // The actions keep only the fragment and look up the activity or view model when run.
        LargeNavigationSearchHeader(
            title = stringResource(2132020186),
            searchBarHint = stringResource(2132017198),
            contentDescription = stringResource(2132019853),
            navigationDescription = null,
            onNavigationClicked = InitHeaderBackAction(fragment),
            onSearchBarClick = fragment::openProductSearch
        )
    }
}
