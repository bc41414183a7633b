package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.LargeNavigationSearchHeader

internal class InitHeaderContent(private val fragment: AdditionalOrderFragment) {
    @Composable
    operator fun invoke() {
        // The actions keep only the fragment and look up the activity or view model when run.
        // isLoading is always false here.
        LargeNavigationSearchHeader(
            title = stringResource(2132020186),
            searchHint = stringResource(2132017198),
            basketItemsDesc = stringResource(2132019853),
            isLoading = false,
            onClickBackButton = InitHeaderBackAction(fragment),
            onRetry = InitHeaderBackIntentAction(fragment),
            onPermissionGranted = InitHeaderCameraPermissionAction(fragment)
        )
    }
}
