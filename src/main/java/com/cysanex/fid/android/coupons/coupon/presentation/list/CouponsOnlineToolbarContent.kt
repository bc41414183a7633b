/*
 * Composable function object that draws the navigation header for the online coupons screen, with
 * localized title and back-button accessibility text.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.navigationHeader
import resources.R

internal class CouponsOnlineToolbarContent(
    private val onNavigationBackClicked: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        navigationHeader(
            title = stringResource(R.string.coupons_toolbar_title_online),
            navigationBackContentDescription = stringResource(R.string.accessibility_return_to_previous_page),
            onNavigationBackClicked = { onNavigationBackClicked() },
        )
    }
}
