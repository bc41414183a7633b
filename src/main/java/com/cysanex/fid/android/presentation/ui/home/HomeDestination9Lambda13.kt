/*
 * Shows an error notification with a close button on the home page fragment, titled from a fixed
 * string resource. No footer or back-accessibility text is passed, so those parameters take their
 * defaults.
 */
package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.shared.extension.showNotificationComponent

internal class HomeDestination9Lambda13(
    private val homePageFragment: HomePageFragment
) : Function0<Unit> {
    override fun invoke() {
        homePageFragment.showNotificationComponent(
            variant = NotificationComponent.Variant.ERROR,
            title = homePageFragment.getString(R.string.home_arvato_play_error_header),
            displayCloseButton = true
        )
    }
}
