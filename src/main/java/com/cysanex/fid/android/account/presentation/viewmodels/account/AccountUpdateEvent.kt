/*
 * Sealed event type whose only case reports which account field was updated.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.account

sealed interface AccountUpdateEvent {
    data class OnAccountUpdatedSuccess(
        val accountUpdateField: AccountUpdateField,
    ) : AccountUpdateEvent
}
