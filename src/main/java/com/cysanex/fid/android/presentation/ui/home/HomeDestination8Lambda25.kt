/*
 * Turns a six-argument callback into a notification on the home page fragment. invoke passes its
 * arguments unchanged to showNotification. That method turns resource ids into text with the
 * fragment's getString and hands the result to showNotificationComponent. The title id is
 * required, while the message and back-accessibility ids are optional.
 */
package com.cysanex.fid.android.presentation.ui.home

import callbacks.SixArgCallback
import com.cysanex.fid.android.design.components.widgets.NotificationComponent.Variant
import com.cysanex.fid.android.shared.extension.showNotificationComponent

internal class HomeDestination8Lambda25(
    private val homePageFragment: HomePageFragment
) : SixArgCallback<Variant, Int, Int?, Int?, Boolean?, Boolean?, Unit> {
    override fun invoke(
        variant: Variant,
        notificationTitleResId: Int,
        notificationMessageResId: Int?,
        notificationBackAccessibilityResId: Int?,
        displayCloseButton: Boolean?,
        displayExpandToggleButton: Boolean?
    ) {
        showNotification(
            variant = variant,
            notificationTitleResId = notificationTitleResId,
            notificationMessageResId = notificationMessageResId,
            notificationBackAccessibilityResId = notificationBackAccessibilityResId,
            displayCloseButton = displayCloseButton,
            displayExpandToggleButton = displayExpandToggleButton
        )
    }

    private fun showNotification(
        variant: Variant,
        notificationTitleResId: Int,
        notificationMessageResId: Int?,
        notificationBackAccessibilityResId: Int?,
        displayCloseButton: Boolean?,
        displayExpandToggleButton: Boolean?
    ) {
        // A null message or back-accessibility id skips the getString lookup and passes null. Each
        // nullable display flag is reduced with == true, so a null flag hides its button just as
        // false does.
        this.homePageFragment.showNotificationComponent(
            variant = variant,
            title = this.homePageFragment.getString(notificationTitleResId),
            footer = notificationMessageResId?.let { messageResId ->
                this.homePageFragment.getString(messageResId)
            },
            backAccessibility = notificationBackAccessibilityResId?.let { backAccessibilityResId ->
                this.homePageFragment.getString(backAccessibilityResId)
            },
            displayCloseButton = displayCloseButton == true,
            displayExpandToggleButton = displayExpandToggleButton == true
        )
    }
}
