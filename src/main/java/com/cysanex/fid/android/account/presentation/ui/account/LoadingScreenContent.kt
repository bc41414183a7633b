/*
 * Wraps the account info loading view in a composable lambda that takes no arguments.
 */
package com.cysanex.fid.android.account.presentation.ui.account

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.account.presentation.ui.account.component.AccountInfoScreenLoading

internal val loadingScreenContent: @Composable () -> Unit = {
    AccountInfoScreenLoading()
}
