/*
 * Wraps the account info error view in a composable lambda that takes no arguments.
 */
package com.cysanex.fid.android.account.presentation.ui.account

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.account.presentation.ui.account.component.AccountInfoScreenError

internal val errorScreenContent: @Composable () -> Unit = {
    AccountInfoScreenError()
}
