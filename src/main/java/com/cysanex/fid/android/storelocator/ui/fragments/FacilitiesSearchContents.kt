/*
 * Three composables draw the store locator's controls from the fragment's view model. The first is
 * a floating button whose content follows the centre-on-user state. The second is the search
 * header, which sends a valid address to the fragment's performSearch. The third is a spinner
 * shown while loading is true. Each reads fragment.viewModel, and collectAsState redraws it
 * whenever the flow it reads emits.
 */
package com.cysanex.fid.android.storelocator.ui.fragments

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationSearching
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.binding3.TapInterceptorBinding
import com.cysanex.fid.android.design.components.compose.m3.LargeNavigationSearchHeader
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.storelocator.viewmodels.FacilitiesSearchViewModel.CenterOnUser

/** The button under the map that centres it on the user (asking for the location permission when it is not given). */
@Composable
internal fun composeContentTwo(fragment: FacilitiesSearchFragment, binding: TapInterceptorBinding) {
    // collectAsState on a StateFlow starts from its current value, so the first frame already
    // shows the right content.
    val centerOnUser by fragment.viewModel.centerOnUserFlow().collectAsState()
    // The click goes to the fragment in every state; the state only changes what the button shows.
    FloatingActionButton(
        onClick = { fragment.centerOnUserLocation() },
        modifier = Modifier.padding(16.dp),
        backgroundColor = ColorPalette.color1,
        contentColor = ColorPalette.color23,
    ) {
        // Each of the three CenterOnUser values has its own branch here.
        when (centerOnUser) {
            CenterOnUser.NOT_CENTERED ->
                Icon(Icons.Filled.LocationSearching, contentDescription = stringResource(R.string.center_on_user_disabled_label))
            // The spinner is 24dp, the default Material icon size, so the button keeps its size
            // while centring is in progress.
            CenterOnUser.CENTER_IN_PROGRESS ->
                CircularProgressIndicator(modifier = Modifier.size(24.dp), color = ColorPalette.color23, strokeWidth = 2.dp)
            CenterOnUser.CENTERED ->
                Icon(Icons.Filled.MyLocation, contentDescription = stringResource(R.string.center_on_user_label))
        }
    }
}

/** The page's header: its title, the way back, and the address the stores are searched around. */
@Composable
internal fun composeContentThree(fragment: FacilitiesSearchFragment) {
    // Back goes through the activity's back dispatcher, so any registered back callbacks run
    // first; requireActivity throws if the fragment is detached.
    LargeNavigationSearchHeader(
        title = stringResource(R.string.all_store_locator_title),
        searchBarHint = stringResource(R.string.all_store_locator_search_hint),
        shouldShowScanIcon = false,
        navigationDescription = null,
        onNavigationClicked = { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() },
        onValidSearch = { address: String -> fragment.performSearch(address) },
    )
}

/** The search's progress, while the stores of a place are being fetched. */
@Composable
internal fun composeContentFour(fragment: FacilitiesSearchFragment) {
    // The view model sets this true when a search starts, and hideLoading sets it false once the
    // search ends.
    val loading by fragment.viewModel.loadingFlow.collectAsState()
    // When loading is false nothing is drawn, so the spinner takes no space.
    if (loading) CircularProgressIndicator(modifier = Modifier.padding(16.dp), color = ColorPalette.color1)
}
