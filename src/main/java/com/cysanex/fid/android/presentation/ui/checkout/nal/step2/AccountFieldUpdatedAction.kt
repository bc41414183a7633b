/*
 * Shows a success notification on the step-two fragment when an account field update result
 * arrives; its title and message are fixed delivery-address strings read through the Compose
 * view's context.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.ui.platform.ComposeView
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.presentation.viewmodels.account.AccountUpdateField
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.shared.extension.showNotification

internal class AccountFieldUpdatedAction(
    private val composeView: ComposeView,
    private val fragment: NonFoodCheckoutStep2Fragment,
) : (AccountUpdateField) -> Unit {
    /**
     * The received AccountUpdateField value is ignored, so every result produces the same
     * notification whatever field it carries.
     */
    override fun invoke(accountUpdatedSuccessfully: AccountUpdateField) {
        fragment.showNotification(
            variant = NotificationComponent.Variant.SUCCESS,
            title = composeView.context.getString(R.string.check_out_success_delivery_address_notification_title),
            description = composeView.context.getString(R.string.check_out_success_delivery_address_notification_message)
        )
    }
}
