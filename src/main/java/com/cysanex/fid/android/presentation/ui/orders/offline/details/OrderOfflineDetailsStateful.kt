/*
 * Hosts the offline order details screen: it gets the Hilt view model, loads details once per
 * order GLN, routes one-shot events through OrderOfflineDetailsEventCollector and shows loading,
 * error or success content inside a Scaffold. A receipt click takes one of two paths. Bank
 * receipts go straight to the permission check. Bills first ask the view model about availability,
 * and the answer either starts the same permission-checked download or fills the redirection
 * states that show an external-link dialog. pendingReceiptType carries the requested receipt
 * across the permission request so the launcher callback knows what to download.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.extension.hasStoragePermission
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.presentation.ui.orders.offline.model.DownloadReceipt
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrderDetailParam
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineDetailViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.extension.startIntentBrowser
import com.cysanex.fid.android.shared.util.RestoreBottomNavOnDispose
import com.cysanex.fid.android.utils.getActivity

/**
 * orderDetailParam is passed unchanged to every load and download call, and onNavigateToReceipt
 * receives a saved file path along with the receipt kind.
 */
@Composable
fun OrderOfflineDetailsStateful(
    orderDetailParam: OrderDetailParam,
    onNavigateUp: () -> Unit,
    onNavigateToReceipt: (String, DownloadReceipt) -> Unit
) {
    val viewModel = hiltViewModel<OrderOfflineDetailViewModel>()
    val viewState = viewModel.viewState.collectAsState()
    val snackBarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    
    // These states are remembered across recompositions. pendingReceiptType is non-null only while
    // a download waits on a permission answer.
    val pendingReceiptType = remember { mutableStateOf<DownloadReceipt?>(null) }
    val showRedirectionDialog = remember { mutableStateOf(false) }
    val redirectionUrl = remember { mutableStateOf<String?>(null) }

    // This function does no permission check of its own, so it must only be reached through
    // checkPermissionsAndDownload or the permission callback.
    fun downloadReceipt(downloadReceipt: DownloadReceipt) {
        when (downloadReceipt) {
            DownloadReceipt.BillReceipt -> viewModel.downloadOfflineOrderBill(
                orderDetailParam
            )

            DownloadReceipt.BankReceipt -> viewModel.downloadOfflineBankReceipt(
                orderDetailParam
            )
        }
    }

    // The download runs only if every requested permission was granted. The pending type is
    // cleared either way, so a later result cannot reuse a stale request.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allPermissionsGranted = permissions.values.all { it }
        if (allPermissionsGranted) {
            pendingReceiptType.value?.let { receipt ->
                downloadReceipt(receipt)
            }
        }
        pendingReceiptType.value = null
    }

    fun checkPermissionsAndDownload(downloadReceipt: DownloadReceipt) {
        pendingReceiptType.value = downloadReceipt
        
        // Below Android 13 (TIRAMISU) a missing storage permission triggers a request. For
        // example, on API 30 without the permission the launcher opens and the download waits for
        // the callback. On 13 and above, or when the permission is already held, the download
        // starts at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !context.hasStoragePermission()) {
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            requestPermissionLauncher.launch(permissions)
        } else {
            downloadReceipt(downloadReceipt)
            // No callback will follow on this path, so the pending type is cleared right away.
            pendingReceiptType.value = null
        }
    }

    fun onReceiptClick(downloadReceipt: DownloadReceipt) {
        when (downloadReceipt) {
            // The bill is not downloaded here. Availability comes back as an
            // OfflineBillAvailability event, which the collector turns into a download or the
            // redirection dialog.
            DownloadReceipt.BillReceipt -> viewModel.checkOfflineBillAvailability()
            DownloadReceipt.BankReceipt -> checkPermissionsAndDownload(downloadReceipt)
        }
    }

    // Redirection dialog, shown when the offline bill is not available and a download URL was sent
    if (showRedirectionDialog.value && redirectionUrl.value != null) {
        // Confirm and cancel both clear only the flag. redirectionUrl keeps its last value until
        // the next event replaces it. The browser opens only if the context resolves to an
        // activity.
        AlertDialog(
            onDismissRequest = { showRedirectionDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    redirectionUrl.value?.let { url ->
                        context.getActivity()?.startIntentBrowser(url)
                    }
                    showRedirectionDialog.value = false
                }) {
                    Text(text = stringResource(id = R.string.yes))
                }
            },
            dismissButton = {
                TextButton(onClick = { showRedirectionDialog.value = false }) {
                    Text(text = stringResource(id = R.string.general_cancel))
                }
            },
            title = { Text(text = stringResource(id = R.string.general_information)) },
            text = { Text(text = stringResource(id = R.string.general_external_link_popup_message)) }
        )
    }

    // Keyed on orderGln, the screen tag and the load run again only when a different GLN is
    // passed, not on each recomposition.
    LaunchedEffect(key1 = orderDetailParam.orderGln) {
        viewModel.sendSuccessDetailsScreenTag()
        viewModel.getOrderDetails(orderDetailParam)
    }

    // A new collector is built on every recomposition. It only wraps the remembered scope, host
    // and states, so every instance acts on the same UI state.
    val eventCollector = OrderOfflineDetailsEventCollector(
        scope = coroutineScope,
        context = context,
        viewModel = viewModel,
        checkPermissionsAndDownload = ::checkPermissionsAndDownload,
        snackbarHostState = snackBarHostState,
        redirectionUrl = redirectionUrl,
        showRedirectionDialog = showRedirectionDialog,
        onNavigateToReceipt = onNavigateToReceipt
    )
    viewModel.events.LaunchedEffectWithLifecycle { event ->
        eventCollector.emit(event)
    }

    RestoreBottomNavOnDispose(false)
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(color = DsColor.white),
        topBar = {
            NavigationHeader(
                title = stringResource(id = R.string.order_details_bill_receipt_title),
                onNavigationClicked = onNavigateUp,
                navigationDescription = stringResource(
                    id = R.string.accessibility_return_to_previous_page
                )
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackBarHostState) }
    ) { innerPadding ->
        when (val state = viewState.value.orderOfflineDetailState) {
            is OrderOfflineDetailViewModel.OrderOfflineDetailState.Success -> {
                OrdersOfflineDetailsScreen(
                    model = state.offlineOrderDetails,
                    viewState = viewState.value,
                    onDownloadReceipt = ::onReceiptClick,
                    contentPadding = innerPadding
                )
            }

            is OrderOfflineDetailViewModel.OrderOfflineDetailState.Error -> {
                // Retry reloads with the same parameter and does not send the screen tag again.
                OrderOfflineDetailsErrorContent(
                    onRetry = { viewModel.getOrderDetails(orderDetailParam) },
                    contentPadding = innerPadding
                )
            }

            OrderOfflineDetailViewModel.OrderOfflineDetailState.Loading -> {
                // Unlike the other two branches, the loading content is not given innerPadding.
                OrderOfflineDetailsLoadingContent()
            }
        }
    }
}
