/*
 * Asks the view model to refresh online orders when sheetState.f() changes to a value that differs
 * from sheetState.m().
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.fragment

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel.OrderOnlineViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetStateRefreshEffect(
    sheetState: SheetState,
    viewModel: OrderOnlineViewModel
) {
    // The effect restarts each time f() returns a new value, and the check then runs once against
    // m().
    LaunchedEffect(key1 = sheetState.f()) {
        if (sheetState.f() != sheetState.m()) {
            viewModel.refreshOnlineOrders()
        }
    }
}
