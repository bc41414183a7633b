/*
 * Composable lambda rendering the offline orders loading component without any arguments.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.list

import androidx.compose.runtime.Composable

internal val `lambda-1889714912`: @Composable () -> Unit = @Composable {
    OfflineOrdersLoadingComponent()
}
