/*
 * Lists the user actions the create-account screen can raise: going back, retrying, and opening an
 * external link given by its URL.
 */
package com.cysanex.fid.android.account.presentation.ui.create

sealed interface CreateAccountAction {
    object BackClick : CreateAccountAction
    object RetryClick : CreateAccountAction
    data class OnExternalLinkClicked(val url: String) : CreateAccountAction
}
