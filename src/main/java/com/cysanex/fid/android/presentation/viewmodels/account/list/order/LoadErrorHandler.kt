package com.cysanex.fid.android.presentation.viewmodels.account.list.order

internal class LoadErrorHandler(private val viewModel: AccountListOrderViewModel) {

    /**
     * Publishes the error state when loading the order products fails.
     */
    fun handle(e: Throwable) {
        // Overwrites the current state, so a list shown earlier is replaced by the error.
        viewModel.stateFlow.value = OrderListState.Error(e)
    }
}
