/*
 * Shows the password hint text, which is read from string resources when composed, inside a
 * composable that takes no arguments.
 */
package com.cysanex.fid.android.account.presentation.ui.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.R

internal val passwordHintContent: @Composable () -> Unit = {
    PasswordHint(stringResource(R.string.account_update_user_password_hint))
}
