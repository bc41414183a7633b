/*
 * Holds one stored composable lambda that shows OrderOnlineLoadingScreen without arguments.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping

import androidx.compose.runtime.Composable

internal object ComposableSingletonsShoppingListLoadingScreen {
    val orderOnlineLoadingContent: @Composable () -> Unit = {
        OrderOnlineLoadingScreen()
    }
}
