/*
 * Composes OrderOnlineScreen from a supplied UI state and pull-refresh state, with no snackbar
 * title or model. Every action is wired to OrderOnlineScreenPreviewActioner, so nothing the screen
 * emits is handled.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.view

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import state.OrderOnlineUiState

private class OrderOnlineScreenPreviewContent(
    private val state: OrderOnlineUiState,
    private val pullRefreshState: PullRefreshState,
) {
    @Composable
    operator fun invoke() {
        OrderOnlineScreen(
            state = state,
            snackbarTitle = null,
            snackbarModel = null,
            pullRefreshState = pullRefreshState,
            actioner = OrderOnlineScreenPreviewActioner,
        )
    }
}
