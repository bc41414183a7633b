/*
 * Stateful Compose entry point for the scan screen. It collects the view model's state flows,
 * turns its one-shot events into local UI state (which bottom sheet, whether it is shown, the
 * top-item highlight) or into navigation, and renders the loading, error or regular scan UI.
 * Remembered variables carry the photo flow across the camera round trip: an error-sheet handler
 * stores the GTIN, URI and origin, then launches the camera, and the result callback reads them
 * back to open photo confirmation. Sheet visibility follows one boolean watched by an effect,
 * while sheetType picks the content.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.WindowManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.design.components.compose.DialogComponentData
import com.cysanex.fid.android.design.components.compose.m3.ConfirmationDialogComponent
import com.cysanex.fid.android.scan.R
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.ComputingErrorType
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.createImageUri
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.findActivity
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.openSettings
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.performVibration
import com.cysanex.fid.android.scan.presentation.ui.scanlib.error_budgetbox.GenericErrorBudgetBoxScreen
import com.cysanex.fid.android.scan.presentation.ui.scanlib.photoconfirmation.PhotoConfirmationOrigin
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * The Material 3 opt-in is needed for rememberModalBottomSheetState. Most exits through the
 * navigation callbacks call viewModel.onViewClosed() first. The exceptions are the loading and
 * error back buttons and both photo confirmation routes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ScanlibScanStateful(
    modifier: Modifier = Modifier,
    viewModel: ScanlibScanViewModel = hiltViewModel(),
    navigateToPhotoConfirmation: (gtin: String, imageUri: Uri, origin: PhotoConfirmationOrigin) -> Unit,
    onBackClicked: () -> Unit,
    navigateToScanlibCheckoutBasket: () -> Unit,
    navigateToBarcodeScreen: (cashDeskBarcode: String, shouldValidatePurchaseCart: Boolean) -> Unit
) {

    // collectAsState() without an initial value only exists for StateFlow, so each of these reads
    // the flow's current value, and every emission recomposes this function.
    val scanlibScanScreenState by viewModel.scanlibScanScreenState.collectAsState()
    val isScanEnabled by viewModel.isScanEnabledFlow.collectAsState()
    val basket by viewModel.basketFlow.collectAsState()
    val productList by viewModel.productListFlow.collectAsState()
    val lowerButtonsState by viewModel.lowerButtonsStateFlow.collectAsState()
    val isProcessingScan by viewModel.isProcessingScanFlow.collectAsState()
    val shouldDisplayUpperShimmer by viewModel.shouldDisplayUpperShimmerFlow.collectAsState()
    val isDebugModeEnabled by viewModel.isDebugModeEnabled.collectAsState()
    val shouldEnableAddToCartButtons by viewModel.shouldEnableAddToCartButtonsFlow.collectAsState()
    val removeItemDialogState by viewModel.removeItemDialogStateFlow.collectAsState()
    // One-shot events from the view model, wrapped with the lifecycle. They are consumed by the
    // LaunchedEffect below rather than held as state.
    val events = rememberFlowWithLifecycle(viewModel.event, LocalLifecycleOwner.current.lifecycle)
    // Permission status is read fresh in three places: when the view is displayed, before
    // launching the camera for an item photo, and on every recomposition of the regular screen.
    val cameraPermissionState =
        rememberPermissionState(Manifest.permission.CAMERA)

    // Set to true for 500 ms after a ScrollToTop event so the first list item can be highlighted.
    var shouldHighlightTopItem by remember { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()

    val listState = rememberLazyListState()

    // Chooses the sheet content; null means no content. It is cleared separately from
    // shouldDisplayBottomSheet, so content and visibility can change independently.
    var sheetType by remember {
        mutableStateOf<BottomSheetType?>(null)
    }

    // With partial expansion skipped, show() goes straight to the fully expanded state.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Single switch for showing or hiding the sheet. The effect keyed on it runs the actual
    // animation.
    var shouldDisplayBottomSheet by remember { mutableStateOf(false) }

    val context = LocalContext.current
    // The activity can be null, which is why every window and settings call below goes through a
    // safe call.
    val activity = context.findActivity()

    // Set only after a successful capture, copied from pendingUri.
    var photoUri by remember { mutableStateOf<Uri?>(null) }
    // URI that the camera app is asked to write into. It is set just before the launch.
    var pendingUri by remember { mutableStateOf<Uri?>(null) }
    // Item GTIN for the pending photo. It can be null when the error type carries no EAN.
    var pendingGtin by remember { mutableStateOf<String?>(null) }
    // Where photo confirmation was entered from. This launcher always sets ScanScreenBottomSheet.
    var photoOrigin by remember { mutableStateOf<PhotoConfirmationOrigin?>(null) }

    // TakePicture writes the image into the URI given at launch and reports true on success. On
    // cancel or failure nothing changes, so the error sheet state is left untouched.
    val cameraLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                photoUri = pendingUri
                sheetType = null
                // Closes the error sheet in the view model before leaving, so it is not still
                // pending when the user returns.
                viewModel.onDismissComputingErrorBottomSheet()

                val gtin = pendingGtin
                val uri = photoUri
                val origin = photoOrigin
                // All three values must be set for navigation to happen. For example, a capture
                // with no stored GTIN saves the photo URI but stays on this screen.
                if (gtin != null && uri != null && origin != null) {
                    navigateToPhotoConfirmation(gtin, uri, origin)
                }
            }
        }

    // System back tells the view model the screen is closing, then leaves.
    BackHandler {
        viewModel.onViewClosed()
        onBackClicked()
    }

    // Handle lifecycle events & create observer by yourself internally
    EventLifecycleObserver(
        onViewDisplayed = {
            viewModel.onViewDisplayed(
                isCameraPermissionGranted = cameraPermissionState.status.isGranted
            )
        },
        onViewResumed = {
            activity?.run {
                // Keeps the display awake only while this screen is resumed, so the camera preview
                // does not time out mid-scan.
                window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        },
        onViewPaused = {
            activity?.run {
                // Cleared on pause so the keep-on flag does not carry over to other screens using
                // the same window.
                window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        },
    )

    // Keyed on the flow instance, so collection restarts only if a different flow is returned.
    LaunchedEffect(events) {
        events.collect { event ->
            when (event) {
                is ScanlibEvent.ComputingError -> {
                    // Reports the error name to the view model, then sets the sheet type before
                    // making the sheet visible.
                    viewModel.sendScanScreenScanErrorEvent(event.errorName)
                    sheetType = BottomSheetType.ErrorType(event.type)
                    shouldDisplayBottomSheet = true
                }

                ScanlibEvent.ScrollToTop -> {
                    // Launched separately because collect runs each handler to completion.
                    // Scrolling plus the 500 ms delay inline would hold back every following
                    // event.
                    coroutineScope.launch {
                        // Jumps to the first item without animation, so the highlight starts as
                        // soon as the item is on screen.
                        listState.scrollToItem(index = 0)

                        shouldHighlightTopItem = true
                        delay(500.milliseconds)
                        shouldHighlightTopItem = false
                    }
                }

                ScanlibEvent.NavigateToBasketCheckout -> {
                    viewModel.onViewClosed()
                    navigateToScanlibCheckoutBasket()
                }

                ScanlibEvent.DisplayManualBarcodeView -> {
                    shouldDisplayBottomSheet = true
                    sheetType = BottomSheetType.ManualBarcode
                    viewModel.sendManualBarcodeDisplayEvent()
                }

                ScanlibEvent.CloseBottomSheet -> {
                    // Only hides the sheet; sheetType is left as it was.
                    shouldDisplayBottomSheet = false
                }

                ScanlibEvent.PerformVibration -> {
                    // The context is needed for the vibration helper.
                    performVibration(context)
                }

                is ScanlibEvent.NavigateToBarcodeScreen -> {
                    viewModel.onViewClosed()
                    navigateToBarcodeScreen(
                        event.cashDeskBarcode,
                        event.shouldValidatePurchase
                    )
                }

                is ScanlibEvent.DisplayCashDeskScannedView -> {
                    shouldDisplayBottomSheet = true
                    // Stores the scanned cash desk barcode and whether the basket is empty in the
                    // sheet type, so the sheet content can use them.
                    sheetType = BottomSheetType.CashDeskScanned(
                        event.cashDeskBarcode,
                        event.isBasketEmpty
                    )
                }
            }
        }
    }

    // Re-runs on each change of the flag. show() and hide() suspend during their animation, and
    // they run in the remembered scope rather than the effect's own scope. A restart on a new key
    // therefore does not cancel an animation already running.
    LaunchedEffect(shouldDisplayBottomSheet) {
        coroutineScope.launch {
            if (shouldDisplayBottomSheet) {
                bottomSheetState.show()
            } else {
                bottomSheetState.hide()
            }
        }
    }

    // Exactly one of the three layouts is shown. The LOADING and ERROR back actions call
    // onBackClicked directly, without onViewClosed.
    when (scanlibScanScreenState) {
        ScanlibScanScreenState.LOADING -> {
            LoadingScreen(
                modifier = modifier.fillMaxSize(),
                onBackClicked = onBackClicked
            )
        }

        ScanlibScanScreenState.ERROR -> {
            // State "Erreur Générale"
            GenericErrorBudgetBoxScreen(onBackClicked = onBackClicked) {
                // Retry from the general error screen is delegated to the view model.
                viewModel.onRefreshErrorClicked()
            }
        }

        // This observer exists only while the state is REGULAR, so the display event is sent on
        // each resume of the regular screen and not during loading or error.
        ScanlibScanScreenState.REGULAR -> {

            // Handle lifecycle events & create observer by yourself internally
            EventLifecycleObserver(
                onViewResumed = {
                    viewModel.sendScanScreenDisplayEvent()
                },
            )

            /**
             * Remove item confirmation dialog
             */
            val removeItemState = removeItemDialogState
            // The delegated property is copied into a local so the Visible smart cast works. The
            // dialog lambdas then read itemGtin and initialQuantity from that same snapshot.
            if (removeItemState is RemoveItemDialogState.Visible) {
                val removeItemTitle = stringResource(R.string.scanlib_remove_item_dialog_title)
                val removeItemDescription =
                    stringResource(R.string.scanlib_remove_item_dialog_description)
                val removeItemConfirmation =
                    stringResource(R.string.scanlib_remove_item_dialog_confirmation)
                val removeItemCancel = stringResource(R.string.scanlib_remove_item_dialog_cancel)
                ConfirmationDialogComponent(
                    dialogData = DialogComponentData.ConfirmationDialogData(
                        dialogTitle = removeItemTitle,
                        descriptionText = removeItemDescription,
                        confirmationButtonText = removeItemConfirmation,
                        cancelButtonText = removeItemCancel,
                        onConfirm = {
                            viewModel.onRemoveItemConfirmed(
                                gtin = removeItemState.itemGtin,
                                initialQuantity = removeItemState.initialQuantity,
                            )
                        },
                        onDismiss = {
                            viewModel.onRemoveItemDialogDismiss()
                        }
                    )
                )
            }

            // Read per recomposition, so returning from settings with permission granted is picked
            // up on the next recomposition.
            val isCameraPermissionGranted = cameraPermissionState.status.isGranted
            ScanScreen(
                modifier = modifier.fillMaxSize(),
                isDebugModeEnabled = isDebugModeEnabled,
                isCameraPermissionGranted = isCameraPermissionGranted,
                isScanEnabled = isScanEnabled,
                shouldHighlightTopItem = shouldHighlightTopItem,
                basket = basket,
                productList = productList,
                listState = listState,
                checkDiscountsButtonState = lowerButtonsState.checkDiscountsButtonState,
                checkoutButtonState = lowerButtonsState.checkoutCartButtonState,
                isProcessingScan = isProcessingScan,
                shouldDisplayUpperShimmer = shouldDisplayUpperShimmer,
                sheetState = bottomSheetState,
                sheetType = sheetType,
                shouldEnableAddToCartButtons = shouldEnableAddToCartButtons,
                shouldDisplayBottomSheet = shouldDisplayBottomSheet,
                onBackClicked = {
                    viewModel.onViewClosed()
                    onBackClicked()
                },
                onProductScanned = { scannedImage ->
                    viewModel.onImageScanned(scannedImage)
                },
                onQuantityChanged = { gtin, quantity, initialQuantity ->
                    viewModel.onQuantityChanged(
                        gtin = gtin,
                        newQuantity = quantity,
                        initialQuantity = initialQuantity
                    )
                },
                onCheckDiscountsClicked = {
                    viewModel.sendScanScreenCheckDiscountClickEvent()
                    viewModel.onCheckDiscountsClicked()
                },
                onCheckoutCartClicked = {
                    viewModel.sendScanScreenFinaliseBasketClickEvent()
                    viewModel.onCheckoutCartClicked()
                },
                onPayClicked = { cashDeskBarcode ->
                    viewModel.onPayClicked(
                        cashDeskBarcode = cashDeskBarcode
                    )
                },
                onSettingsErrorClicked = { errorType ->
                    when (errorType) {
                        is ComputingErrorType.Generic,
                        ComputingErrorType.Server,
                        ComputingErrorType.MaxItemLimitReached -> {
                            // just close
                            sheetType = null
                            // Closes the sheet content locally and in the view model;
                            // shouldDisplayBottomSheet itself is not changed here.
                            viewModel.onDismissComputingErrorBottomSheet()
                        }

                        ComputingErrorType.CameraPermissionNotGranted -> {
                            // Opens this app's own details page in system settings so the user can
                            // grant the camera permission. NEW_TASK lets startActivity work even
                            // when the context is not an activity.
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.fromParts("package", context.packageName, null)
                                addCategory(Intent.CATEGORY_DEFAULT)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                            sheetType = null
                            viewModel.onDismissComputingErrorBottomSheet()
                        }

                        is ComputingErrorType.ItemNotHandled,
                        is ComputingErrorType.ItemUnknown -> {
                            // Both matched types carry isCameraAppInstalled and ean. The else
                            // branches exist only because the inner when is exhaustive over the
                            // sealed type.
                            val isCameraAppInstalled = when (errorType) {
                                is ComputingErrorType.ItemUnknown -> errorType.isCameraAppInstalled
                                is ComputingErrorType.ItemNotHandled -> errorType.isCameraAppInstalled
                                else -> false
                            }

                            val gtin = when (errorType) {
                                is ComputingErrorType.ItemUnknown -> errorType.ean
                                is ComputingErrorType.ItemNotHandled -> errorType.ean
                                else -> null
                            }

                            // When there is no camera app or no permission, nothing happens and
                            // the sheet stays open.
                            if (isCameraAppInstalled && cameraPermissionState.status.isGranted) {
                                // take a photo of the item, then go to the photo confirmation
                                val newUri = createImageUri(context)
                                // The GTIN, URI and origin are stored before launch because the
                                // result callback only receives a success flag.
                                pendingGtin = gtin
                                pendingUri = newUri
                                photoOrigin = PhotoConfirmationOrigin.ScanScreenBottomSheet
                                cameraLauncher.launch(newUri)
                            }
                        }

                        ComputingErrorType.NoInternetConnection,
                        ComputingErrorType.SynchronisationMode,
                        ComputingErrorType.ConnectionProblem -> {
                            // Sends the user to settings for connectivity-related errors. With no
                            // activity this does nothing, but the sheet is still closed.
                            activity?.openSettings()
                            sheetType = null
                            viewModel.onDismissComputingErrorBottomSheet()
                        }
                    }
                },
                onBackErrorClicked = { errorType ->
                    (errorType as? ComputingErrorType.ItemNotHandled)?.let {
                        // Put-back is requested for both item error types, using the scanned EAN.
                        viewModel.onPutItemBackClicked(it.ean)
                    }
                    (errorType as? ComputingErrorType.ItemUnknown)?.let {
                        viewModel.onPutItemBackClicked(it.ean)
                    }
                    sheetType = null
                    viewModel.onDismissComputingErrorBottomSheet()
                },
                onTryItErrorClicked = { errorType ->
                    (errorType as? ComputingErrorType.ItemUnknown)?.let {
                        // Unlike the back action, try-it only requests put-back for ItemUnknown.
                        // For other types it just closes the sheet.
                        viewModel.onPutItemBackClicked(it.ean)
                    }
                    sheetType = null
                    viewModel.onDismissComputingErrorBottomSheet()
                },
                onEnterBarcodeClicked = { barcode ->
                    viewModel.onManualBarcodeEntered(barcode = barcode)
                    sheetType = null
                },
                onEnterBarcodeManuallyClicked = {
                    viewModel.onEnterBarcodeManuallyClicked()
                },
                onClearBasketClicked = {
                    viewModel.onClearBasketClicked()
                },
                onProductImageClicked = { gtin, photoUri ->
                    navigateToPhotoConfirmation(
                        gtin,
                        photoUri,
                        PhotoConfirmationOrigin.ScanScreenProductCard
                    )
                },
                onLongClick = { gtin: String, quantity: Int ->
                    viewModel.onItemLongClicked(gtin, quantity)
                },
            )
        }
    }
}
