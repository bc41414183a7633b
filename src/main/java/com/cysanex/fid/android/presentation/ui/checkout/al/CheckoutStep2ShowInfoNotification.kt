/*
 * Callback that shows a dismissible info notification on the checkout fragment. Its title,
 * description and call-to-action text come from the loyalty card string resources.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.shared.extension.showNotification

class CheckoutStep2ShowInfoNotification(private val fragment: CheckoutStep2Fragment) : () -> Unit {
    override fun invoke() {
        // Strings are resolved through the fragment on each call, so the fragment must be attached
        // when this runs, or getString throws.
        fragment.showNotification(
            variant = NotificationComponent.Variant.INFO,
            title = fragment.getString(R.string.checkout_loyalty_card_toast_fc_title),
            description = fragment.getString(R.string.checkout_loyalty_card_toast_fc_description),
            callToActionText = fragment.getString(R.string.checkout_loyalty_card_btn_fc_toast_cta),
            isDismissible = true,
            displayNotchAsClose = true,
        )
    }
}
