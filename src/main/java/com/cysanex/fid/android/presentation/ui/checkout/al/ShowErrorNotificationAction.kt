/*
 * Shows a message as an error-variant notification on the checkout step-2 fragment, wherever a
 * (String) -> Unit callback is expected.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.shared.extension.showNotification

class ShowErrorNotificationAction(private val fragment: CheckoutStep2Fragment) :
    (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showNotification(NotificationComponent.Variant.ERROR, message)
    }

}
