/*
 * Turns account update events from a flow into snackbar messages. A flow collected with this
 * collector sends each event through emit to showUpdateSnackbar. That method ignores every event
 * except OnAccountUpdatedSuccess, picks a message for the updated field and shows it through the
 * scaffold's snackbar host.
 */
package com.cysanex.fid.android.account.presentation.ui.account

import android.content.Context

import androidx.compose.material.ScaffoldState

import com.cysanex.fid.android.account.presentation.viewmodels.account.AccountUpdateEvent
import com.cysanex.fid.android.account.presentation.viewmodels.account.AccountUpdateField

import kotlinx.coroutines.flow.FlowCollector

import com.cysanex.fid.android.R as AppResources

class AccountInfoUpdateCollector<T>(
    val snackbarHostState: ScaffoldState,
    val context: Context,
) : FlowCollector<AccountUpdateEvent> {
    // Shows a success snackbar describing which account field was updated
    suspend fun showUpdateSnackbar(account: AccountUpdateEvent) {
        if (account is AccountUpdateEvent.OnAccountUpdatedSuccess) {
            // Email is the only field whose message is formatted with data from the event, the new
            // address. Any field type other than the four checked here throws.
            val message = if (account.accountUpdateField is AccountUpdateField.Profile) {
                context.getString(AppResources.string.account_infos_contact_details_updated)
            } else if (account.accountUpdateField is AccountUpdateField.Phone) {
                context.getString(AppResources.string.account_infos_phone_updated)
            } else if (account.accountUpdateField is AccountUpdateField.Email) {
                context.getString(AppResources.string.account_update_user_email_updated_message, (account.accountUpdateField as AccountUpdateField.Email).email)
            } else if (account.accountUpdateField is AccountUpdateField.Password) {
                context.getString(AppResources.string.account_infos_password_updated)
            } else {
                throw NoWhenBranchMatchedException()
            }
            // The field message and the shared update description are joined by a newline into one
            // snackbar text. showSnackbar suspends until the snackbar is dismissed, which holds
            // back the flow's next event.
            snackbarHostState.snackbarHostState.showSnackbar(message + "\n" + context.getString(AppResources.string.account_infos_update_description))
        }
    }

    override suspend fun emit(value: AccountUpdateEvent) {
        showUpdateSnackbar(value)
        return Unit
    }
}
