/*
 * Error callback for the code verification flow that shows the received message to the user as an
 * error-variant notification through the checkout fragment.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.shared.extension.showNotification

internal class OnVerificationError(
    private val fragment: CheckoutStep1AdditionalOrderFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.showNotification(
            NotificationComponent.Variant.ERROR,
            it
        )
    }
}
