/*
 * Shows an info-level notification on the order fragment. Its title, body and single button text
 * come from the fragment's string resources.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.fragment

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.shared.extension.showNotification

class ShowInfoNotification(private val fragment: OrderOnlineFragment) : () -> Unit {
    override fun invoke() {
        // The texts are resolved each time this runs, so the fragment must still be attached to a
        // context. The notification uses the small icon and dismisses itself.
        fragment.showNotification(
            variant = NotificationComponent.Variant.INFO,
            title = fragment.getString(R.string.order_review_feature_disabled_title),
            body = fragment.getString(R.string.order_review_feature_disabled_message),
            primaryButtonContent = fragment.getString(R.string.got_it),
            smallIcon = true, autoDismiss = true
        )
    }
}
