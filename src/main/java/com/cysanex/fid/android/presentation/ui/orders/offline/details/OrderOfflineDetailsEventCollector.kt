/*
 * Turns one-shot events from the offline order details view model into UI effects: snackbars, the
 * redirection dialog state, a permission-checked bill download and navigation to a saved receipt.
 * The screen composable builds it with its own scope, snackbar host and remembered states, then
 * passes each event into emit. Snackbar work is launched in that scope rather than awaited, so
 * emit returns at once. The redirectionUrl and showRedirectionDialog states are shared with the
 * composable, which reads them to draw the external-link dialog.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.ui.orders.offline.model.DownloadReceipt
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineDetailViewModel
import com.cysanex.fid.android.shared.io.NetWorkResponseThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class OrderOfflineDetailsEventCollector(
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: OrderOfflineDetailViewModel,
    private val checkPermissionsAndDownload: (DownloadReceipt) -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val redirectionUrl: MutableState<String?>,
    private val showRedirectionDialog: MutableState<Boolean>,
    private val onNavigateToReceipt: (String, DownloadReceipt) -> Unit
) : FlowCollector<OrderOfflineDetailViewModel.OrderOfflineEvent> {
    override suspend fun emit(value: OrderOfflineDetailViewModel.OrderOfflineEvent) {
        when (value) {
            is OrderOfflineDetailViewModel.OrderOfflineEvent.ErrorEvent -> {
                // showSnackbar suspends until the snackbar leaves the screen, so launching it
                // keeps emit from blocking the collection of later events.
                scope.launch {
                    snackbarHostState.showSnackbar(
                        message = context.getString(R.string.order_txt_error_offline_description),
                        duration = SnackbarDuration.Short
                    )
                }
            }

            is OrderOfflineDetailViewModel.OrderOfflineEvent.DownloadBillOrBankReceiptErrorEvent -> {
                // A NetWorkResponseThrowable selects the no-connection text, and any other
                // throwable gets the generic update error text.
                val message = context.getString(
                    when (value.throwable) {
                        is NetWorkResponseThrowable -> R.string.error_no_internet_connexion
                        else -> R.string.update_order_default_error_message
                    }
                )
                scope.launch {
                    snackbarHostState.showSnackbar(
                        message = message,
                        duration = SnackbarDuration.Short
                    )
                }
            }

            is OrderOfflineDetailViewModel.OrderOfflineEvent.OfflineBillAvailability -> {
                // This call runs whether or not the bill is available offline.
                viewModel.sendEventDownloadReceipt()
                if (value.isOfflineBillAvailable) {
                    checkPermissionsAndDownload(DownloadReceipt.BillReceipt)
                } else {
                    // With no URL the event does nothing visible: no dialog and no message.
                    value.downloadUrl?.let { downloadUrl ->
                        redirectionUrl.value = downloadUrl
                        // The URL is set before the flag, and the composable draws the dialog only
                        // when both are set.
                        showRedirectionDialog.value = true
                    }
                }
            }

            is OrderOfflineDetailViewModel.OrderOfflineEvent.OfflineOrderBillReceipt -> {
                viewModel.sendEventDownloadReceipt()
                scope.launch {
                    val result = snackbarHostState.showSnackbar(
                        message = context.getString(R.string.offline_order_download_bill_success_message),
                        duration = SnackbarDuration.Short
                    )
                    // The snackbar has no action, so Dismissed covers both a timeout and a swipe,
                    // and either one opens the saved bill at value.filePath.
                    if (result == SnackbarResult.Dismissed) {
                        onNavigateToReceipt(value.filePath, DownloadReceipt.BillReceipt)
                    }
                }
            }

            is OrderOfflineDetailViewModel.OrderOfflineEvent.OfflineOrderBankReceipt -> {
                // Unlike the bill branch, this one makes no sendEventDownloadReceipt call and goes
                // straight to the success snackbar.
                scope.launch {
                    val result = snackbarHostState.showSnackbar(
                        message = context.getString(R.string.offline_order_download_bank_receipt_success_message),
                        duration = SnackbarDuration.Short
                    )
                    if (result == SnackbarResult.Dismissed) {
                        onNavigateToReceipt(value.filePath, DownloadReceipt.BankReceipt)
                    }
                }
            }
        }
    }
}
