/*
 * Shows a general error notification on the step-two fragment, with the error variant and a
 * message but no title.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.shared.extension.showNotification

internal class ErrorNotificationAction(private val fragment: NonFoodCheckoutStep2Fragment) : () -> Unit {

    /**
     * The string is read through requireContext, so invoking this after the fragment detaches
     * throws.
     */
    override fun invoke() {
        fragment.showNotification(
            variant = NotificationComponent.Variant.ERROR,
            message = fragment.requireContext().getString(R.string.check_out_admin_error_general)
        )
    }
}
