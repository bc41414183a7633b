/*
 * Supplies the store coupons toolbar as a composable function object: a navigation header with a
 * localized title and back description, whose back action forwards to the given callback.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import resources.R
import com.cysanex.fid.android.design.components.compose.navigationHeader

class CouponsToolbarContent(private val onNavigationBackClicked: () -> Unit) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() = navigationHeader(
        title = stringResource(R.string.coupons_toolbar_title_store),
        upActionDescription = stringResource(
            R.string.accessibility_return_to_previous_page
        ),
        onNavigationBackClicked = remember(onNavigationBackClicked) {
            // Remembered per callback, so the header keeps one action until the callback changes.
            NavigationBackAction(onNavigationBackClicked)
        }
    )
}
