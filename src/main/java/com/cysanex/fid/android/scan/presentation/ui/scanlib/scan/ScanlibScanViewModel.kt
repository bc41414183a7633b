/*
 * Runs the scan screen of a self-scanning basket. It turns camera frames or typed barcodes into
 * add-item requests and passes quantity changes, discount checks, checkout and payment to use
 * cases. It exposes the resulting UI state as StateFlows, plus one-shot events through a buffered
 * channel. Basket contents come only from the observed basket flow, so edits call a use case and
 * wait for the flow to republish instead of changing the list here. Scanning is allowed only while
 * no add is in flight and shouldEnableScanFlow is true; many handlers clear that flag, and a
 * three-second job or an error-sheet dismissal sets it again.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.camera.core.ImageProxy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.scan.IsScanlibDebugModeEnabledUseCase
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase
import com.cysanex.fid.android.scan.domain.interactors.AddItemBudgetBoxUseCase
import com.cysanex.fid.android.scan.domain.interactors.EndTripBudgetBoxUseCase
import com.cysanex.fid.android.scan.domain.interactors.ExtractScannedCroppedDataUseCase
import com.cysanex.fid.android.scan.domain.interactors.GetBudgetBoxBasketFlowUseCase
import com.cysanex.fid.android.scan.domain.interactors.GetNetworkStatusUseCase
import com.cysanex.fid.android.scan.domain.interactors.ObserveConnectivityUseCase
import com.cysanex.fid.android.scan.domain.interactors.RemoveProductPhotoFromCacheUseCase
import com.cysanex.fid.android.scan.domain.interactors.RemoveUselessPhotosFromCacheUseCase
import com.cysanex.fid.android.scan.domain.interactors.RetryUpdateForCachedItemsUseCase
import com.cysanex.fid.android.scan.domain.interactors.ShouldRetryUpdateItemsInCacheUseCase
import com.cysanex.fid.android.scan.domain.interactors.StartTripBudgetBoxUseCase
import com.cysanex.fid.android.scan.domain.interactors.UpdateDiscountBudgetBoxUseCase
import com.cysanex.fid.android.scan.domain.interactors.UpdateItemBudgetBoxUseCase
import com.cysanex.fid.android.scan.domain.model.BudgetBoxBasketDomain
import com.cysanex.fid.android.scan.domain.model.EndTripStatus
import com.cysanex.fid.android.scan.domain.model.Item.CachedItem
import com.cysanex.fid.android.scan.domain.model.Item.RegularItem
import com.cysanex.fid.android.scan.domain.model.ModifiedItemType.ExceededMaximumItems
import com.cysanex.fid.android.scan.domain.model.ModifiedItemType.Normal
import com.cysanex.fid.android.scan.domain.model.ModifiedItemType.NotHandled
import com.cysanex.fid.android.scan.domain.model.ModifiedItemType.StoreCheckout
import com.cysanex.fid.android.scan.domain.model.ModifiedItemType.UnknownError
import com.cysanex.fid.android.scan.domain.model.ModifiedItemType.UnknownItem
import com.cysanex.fid.android.scan.domain.model.NetworkStatus
import com.cysanex.fid.android.scan.domain.model.BudgetBoxBasketDomainKt.getInitBasket
import com.cysanex.fid.android.scan.domain.result.ItemModificationResult.DefaultError
import com.cysanex.fid.android.scan.domain.result.ItemModificationResult.ManyTimeout
import com.cysanex.fid.android.scan.domain.result.ItemModificationResult.ServerInternalError
import com.cysanex.fid.android.scan.domain.result.ItemModificationResult.SingleTimeout
import com.cysanex.fid.android.scan.domain.result.ItemModificationResult.Success
import com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics.ScanlibAnalytics
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.ComputingErrorType
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.doesCashDeskBarcodeHasProperBeginning
import com.cysanex.fid.android.scan.presentation.ui.scanlib.common.isBarcodeFromCashDesk
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

/**
 * Analytics calls such as sendScanScreenScanProductEvent and sendScanScreenScanErrorEvent are
 * members of the injected ScanlibAnalytics, made available here through Kotlin interface
 * delegation.
 */
@HiltViewModel
internal class ScanlibScanViewModel @Inject constructor(
    scanlibAnalytics: ScanlibAnalytics,
    @ApplicationContext private val context: Context,
    private val getBudgetBoxBasketFlowUseCase: GetBudgetBoxBasketFlowUseCase,
    private val extractScannedDataUseCase: ExtractScannedCroppedDataUseCase,
    private val addItemBudgetBoxUseCase: AddItemBudgetBoxUseCase,
    private val updateItemBudgetBoxUseCase: UpdateItemBudgetBoxUseCase,
    private val updateDiscountBudgetBoxUseCase: UpdateDiscountBudgetBoxUseCase,
    private val getFavoritePhysicalStoreUseCase: GetFavoritePhysicalStoreUseCase,
    private val startTripUseCase: StartTripBudgetBoxUseCase,
    private val observeConnectivityUseCase: ObserveConnectivityUseCase,
    private val getNetworkStatusUseCase: GetNetworkStatusUseCase,
    private val endTripBudgetBoxUseCase: EndTripBudgetBoxUseCase,
    private val isScanlibDebugModeEnabledUseCase: IsScanlibDebugModeEnabledUseCase,
    private val removeUselessPhotosFromCacheUseCase: RemoveUselessPhotosFromCacheUseCase,
    private val removeProductPhotoFromCacheUseCase: RemoveProductPhotoFromCacheUseCase,
    private val shouldRetryUpdateItemsInCacheUseCase: ShouldRetryUpdateItemsInCacheUseCase,
    private val retryUpdateForCachedItemsUseCase: RetryUpdateForCachedItemsUseCase,
) : ScanlibAnalytics by scanlibAnalytics, ViewModel() {

    /**
     * One-shot UI events. With BUFFERED capacity, events sent while the screen is not collecting
     * are queued, and send suspends only when the buffer is full. receiveAsFlow hands each event
     * to a single collector, so events are consumed once rather than replayed like StateFlow
     * values.
     */
    private val _event = Channel<ScanlibEvent>(Channel.BUFFERED)
    val event = _event.receiveAsFlow()

    /**
     * Stays LOADING until performStartTrip finishes. It then becomes REGULAR on success or ERROR
     * on failure.
     */
    private val _scanlibScanScreenState = MutableStateFlow(ScanlibScanScreenState.LOADING)
    /**
     * True while addItem is waiting on the add use case. It blocks new camera and manual adds and
     * feeds isScanEnabledFlow.
     */
    private val _isProcessingScanFlow = MutableStateFlow(false)
    private val _shouldDisplayUpperShimmerFlow = MutableStateFlow(false)
    private val _removeItemDialogStateFlow = MutableStateFlow<RemoveItemDialogState>(RemoveItemDialogState.Hidden)
    /**
     * Second gate on scanning, separate from the processing flag. Sheets, errors, payment and
     * pending use-case calls clear it. resetScanEnableAfterDelay, successful calls and
     * onDismissComputingErrorBottomSheet set it again.
     */
    private val shouldEnableScanFlow = MutableStateFlow(true)
    /**
     * Scanning is enabled only when both gates allow it. For example, processing=false with
     * shouldEnable=true gives true, and either processing=true or shouldEnable=false gives false.
     * This initializer calls isProcessingScanFlow(), which reads _isProcessingScanFlow, so that
     * property must stay declared above this one. Eager sharing keeps the value current even
     * before the screen collects.
     */
    private val isScanEnabledFlow = isProcessingScanFlow().combine(shouldEnableScanFlow) { isProcessing, shouldEnableScan ->
        !isProcessing && shouldEnableScan
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = true,
    )
    /**
     * Both buttons start disabled. performStartTrip later enables them if the basket already holds
     * items.
     */
    private val _lowerButtonsStateFlow = MutableStateFlow(
        LowerButtonsState(
            CheckDiscountsButtonState.DISABLED,
            CheckoutCartButtonState.DISABLED,
        )
    )
    /**
     * Seeded with the initial basket until observeBasket delivers the first real value. Readers
     * treat null as an empty item list.
     */
    private val _basketFlow = MutableStateFlow<BudgetBoxBasketDomain?>(getInitBasket())
    /**
     * Cleared while a discount update, checkout or payment is running. The discount and checkout
     * handlers set it back when their call ends; the payment handler does not.
     */
    private val _shouldEnableAddToCartButtonsFlow = MutableStateFlow(true)
    private val _isDebugModeEnabled = MutableStateFlow(false)
    val isDebugModeEnabled = _isDebugModeEnabled.asStateFlow()
    /**
     * Assumed true until onViewDisplayed reports the real permission. The startup network check
     * therefore sees this default.
     */
    private val isCameraPermissionGrantedFlow = MutableStateFlow(true)

    // Jobs
    private var disableCheckDiscountButtonJob: Job? = null
    /**
     * Holds the latest three-second timer that re-enables scanning after a camera read. Paths that
     * must keep scanning off cancel it so the timer cannot reopen the scanner.
     */
    private var resetScanEnableJob: Job? = null
    /**
     * Collection of retry requests. onViewClosed cancels it, and it is started only from init.
     */
    private var retryUpdateItemJob: Job? = null

    /**
     * Each call below launches its own coroutine, so they run concurrently rather than in
     * sequence. For example, trip start may finish before observeBasket has replaced the initial
     * basket.
     */
    init {
        performStartTrip()
        observeBasket()
        observeNetworkConnectivity()
        observeRetryRequests()
        handleInitialNetworkStatus()
        removeUselessPhotosFromCache()
        viewModelScope.launch {
            updateDebugMode()
        }
    }

    /**
     * The casts expose read-only StateFlow views of the same mutable instances; callers cannot
     * write through them.
     */
    fun getScanlibScanScreenState() = _scanlibScanScreenState as StateFlow<ScanlibScanScreenState>
    fun isProcessingScanFlow() = _isProcessingScanFlow as StateFlow<Boolean>
    fun getShouldDisplayUpperShimmerFlow() = _shouldDisplayUpperShimmerFlow as StateFlow<Boolean>
    fun isScanEnabledFlow() = isScanEnabledFlow
    fun getLowerButtonsStateFlow() = _lowerButtonsStateFlow as StateFlow<LowerButtonsState>
    fun getRemoveItemDialogStateFlow() = _removeItemDialogStateFlow as StateFlow<RemoveItemDialogState>
    fun getShouldEnableAddToCartButtonsFlow() = _shouldEnableAddToCartButtonsFlow as StateFlow<Boolean>

    /**
     * Null basket maps to an empty list. Each call builds a new eagerly started StateFlow in
     * viewModelScope, which keeps collecting for the ViewModel's lifetime.
     */
    fun getProductListFlow() = _basketFlow.map { basket ->
        basket?.items ?: emptyList()
    }.stateIn(
        viewModelScope,
        initialValue = emptyList(),
        started = SharingStarted.Eagerly,
    )

    fun getBasketFlow() = _basketFlow as StateFlow<BudgetBoxBasketDomain?>

    // region Methods
    fun onEnterBarcodeManuallyClicked() {
        // Stops a pending re-enable timer so scanning does not switch back on behind the
        // manual-entry sheet.
        resetScanEnableJob?.cancel()
        viewModelScope.launch {
            shouldEnableScanFlow.value = false
            _event.send(ScanlibEvent.DisplayManualBarcodeView)
        }
    }

    /**
     * The sheet closes in every case. An empty barcode or an add already in flight skips the add,
     * and shouldEnableScanFlow keeps whatever value it had.
     */
    fun onManualBarcodeEntered(barcode: String) {
        viewModelScope.launch {
            _event.send(ScanlibEvent.CloseBottomSheet)
            if (barcode.isNotEmpty() && !_isProcessingScanFlow.value) {
                _isProcessingScanFlow.value = true
                // The shimmer shows only for a barcode not yet in the basket as a RegularItem.
                // With gtin "A" present, "A" gives false and "B" gives true. CachedItem entries
                // never match because of the cast.
                _shouldDisplayUpperShimmerFlow.value = _basketFlow.value?.items.orEmpty().none { item ->
                    (item as? RegularItem)?.gtin == barcode
                }
                addItem(barcode)
            }
        }
    }

    fun onDismissComputingErrorBottomSheet() {
        viewModelScope.launch {
            _event.send(ScanlibEvent.CloseBottomSheet)
            shouldEnableScanFlow.value = true
        }
    }

    /**
     * Nothing happens if extraction fails. Any successful extraction, even a null or empty result,
     * pauses scanning, updates the buttons and vibrates before the barcode itself is checked.
     */
    fun onImageScanned(image: ImageProxy) {
        viewModelScope.launch {
            extractScannedDataUseCase(ExtractScannedCroppedDataUseCase.Params(image))
                .onSuccess { barcode ->
                    disableCheckDiscountButtonJob?.cancel()
                    shouldEnableScanFlow.value = false
                    // Child of this coroutine in viewModelScope. The field is overwritten on each
                    // successful read, so only the latest timer can be cancelled through it.
                    resetScanEnableJob = launch {
                        resetScanEnableAfterDelay()
                    }
                    // Checkout shows loading and discounts are disabled while the add runs. On
                    // failure addItem restores both buttons through enableLowerButtons.
                    _lowerButtonsStateFlow.value = _lowerButtonsStateFlow.value.copy(
                        checkDiscountsButtonState = CheckDiscountsButtonState.DISABLED,
                        checkoutCartButtonState = CheckoutCartButtonState.LOADING,
                    )
                    _event.send(ScanlibEvent.PerformVibration)
                    // Drops the read while an earlier add is still in flight. Scanning stays
                    // paused by the timer started above.
                    if (!barcode.isNullOrEmpty() && !_isProcessingScanFlow.value) {
                        sendScanScreenScanProductEvent(barcode)
                        // A cash-desk barcode that lacks the expected beginning gets a leading
                        // "0". For example, "X" becomes "0X" when isBarcodeFromCashDesk() is true
                        // and doesCashDeskBarcodeHasProperBeginning() is false. Other barcodes
                        // pass through unchanged.
                        val extractedBarcode = barcode.let { extractedBarcode ->
                            if (extractedBarcode.isBarcodeFromCashDesk() &&
                                !extractedBarcode.doesCashDeskBarcodeHasProperBeginning()
                            ) {
                                "0$extractedBarcode"
                            } else {
                                extractedBarcode
                            }
                        }
                        addItem(extractedBarcode)
                    }
                }
        }
    }

    /**
     * Ends the trip using the scanned cash-desk barcode. On success, scanning and add-to-cart stay
     * disabled while the app navigates.
     */
    fun onPayClicked(cashDeskBarcode: String) {
        viewModelScope.launch {
            _event.send(ScanlibEvent.CloseBottomSheet)
            shouldEnableScanFlow.value = false
            _shouldEnableAddToCartButtonsFlow.value = false
            _lowerButtonsStateFlow.value = _lowerButtonsStateFlow.value.copy(
                checkDiscountsButtonState = CheckDiscountsButtonState.DISABLED,
                checkoutCartButtonState = CheckoutCartButtonState.LOADING,
            )
            // shouldValidatePurchase is false only when the end-trip status is
            // NO_AUDIT_WITH_SEND_POS, and true for every other status. The barcode passed on is
            // the one returned by the use case, not the input.
            endTripBudgetBoxUseCase(EndTripBudgetBoxUseCase.Params(cashDeskBarcode))
                .onSuccess { endTripCashDeskData ->
                    _event.send(
                        ScanlibEvent.NavigateToBarcodeScreen(
                            cashDeskBarcode = endTripCashDeskData.barcode,
                            shouldValidatePurchase = endTripCashDeskData.status != EndTripStatus.NO_AUDIT_WITH_SEND_POS,
                        )
                    )
                }
                .onFailure {
                    // On failure only the lower buttons are re-enabled. Scanning and add-to-cart
                    // stay disabled after the error is shown.
                    _event.send(ScanlibEvent.ComputingError(ComputingErrorType.Generic(it.message.orEmpty())))
                    enableLowerButtons()
                }
        }
    }

    /**
     * Refreshes discounts while scanning, add-to-cart and checkout are locked. The earlier
     * three-second button timer is cancelled first so it cannot overwrite the LOADING state.
     */
    fun onCheckDiscountsClicked() {
        viewModelScope.launch {
            disableCheckDiscountButtonJob?.cancel()
            shouldEnableScanFlow.value = false
            _shouldEnableAddToCartButtonsFlow.value = false
            _lowerButtonsStateFlow.value = _lowerButtonsStateFlow.value.copy(
                checkDiscountsButtonState = CheckDiscountsButtonState.LOADING,
                checkoutCartButtonState = CheckoutCartButtonState.DISABLED,
            )
            // The Boolean result picks the button label: true gives UP_TO_DATE_WITH_RESULT and
            // false gives UP_TO_DATE_WITHOUT_RESULT.
            updateDiscountBudgetBoxUseCase()
                .onSuccess { hasDiscountResult ->
                    shouldEnableScanFlow.value = true
                    _shouldEnableAddToCartButtonsFlow.value = true
                    _lowerButtonsStateFlow.value = _lowerButtonsStateFlow.value.copy(
                        checkDiscountsButtonState = if (hasDiscountResult) {
                            CheckDiscountsButtonState.UP_TO_DATE_WITH_RESULT
                        } else {
                            CheckDiscountsButtonState.UP_TO_DATE_WITHOUT_RESULT
                        },
                        checkoutCartButtonState = CheckoutCartButtonState.ENABLED,
                    )
                    // After three seconds the discount button returns to DISABLED. Any scan,
                    // quantity change, checkout or new discount check cancels this timer first.
                    disableCheckDiscountButtonJob = launch {
                        disableCheckDiscountButtonAfterDelay()
                    }
                }
                .onFailure { cause ->
                    disableCheckDiscountButtonJob?.cancel()
                    // Scanning stays off until the error sheet is dismissed, while add-to-cart and
                    // the lower buttons come back.
                    shouldEnableScanFlow.value = false
                    _shouldEnableAddToCartButtonsFlow.value = true
                    enableLowerButtons()
                    _event.send(
                        ScanlibEvent.ComputingError(
                            type = ComputingErrorType.Generic(cause.message.orEmpty())
                        )
                    )
                }
        }
    }

    /**
     * Runs the same discount update as the discount button and navigates to basket checkout only
     * after it succeeds.
     */
    fun onCheckoutCartClicked() {
        viewModelScope.launch {
            disableCheckDiscountButtonJob?.cancel()
            shouldEnableScanFlow.value = false
            _shouldEnableAddToCartButtonsFlow.value = false
            _lowerButtonsStateFlow.value = _lowerButtonsStateFlow.value.copy(
                checkDiscountsButtonState = CheckDiscountsButtonState.DISABLED,
                checkoutCartButtonState = CheckoutCartButtonState.LOADING,
            )
            // The success value is ignored here, unlike in onCheckDiscountsClicked.
            updateDiscountBudgetBoxUseCase()
                .onSuccess {
                    shouldEnableScanFlow.value = true
                    _shouldEnableAddToCartButtonsFlow.value = true
                    enableLowerButtons()
                    _event.send(ScanlibEvent.NavigateToBasketCheckout)
                }
                .onFailure { cause ->
                    shouldEnableScanFlow.value = false
                    _shouldEnableAddToCartButtonsFlow.value = true
                    enableLowerButtons()
                    _event.send(
                        ScanlibEvent.ComputingError(
                            type = ComputingErrorType.Generic(cause.message.orEmpty())
                        )
                    )
                }
        }
    }

    /**
     * Sets every RegularItem to quantity 0, one after another, and drops its cached photo. Update
     * results are not checked, and CachedItem entries are skipped. Button and scan state are left
     * alone; the basket flow republishes the emptied list.
     */
    fun onClearBasketClicked() {
        viewModelScope.launch {
            _basketFlow.value?.items?.let { items ->
                items
                    .filterIsInstance<RegularItem>()
                    .forEach { item ->
                        updateItemBudgetBoxUseCase(
                            UpdateItemBudgetBoxUseCase.Params(
                                ean = item.gtin,
                                initialQuantity = item.quantity,
                                targetQuantity = 0,
                            )
                        )
                        // Remove product photo from cache
                        removeProductPhotoFromCacheUseCase(item.gtin)
                    }
            }
        }
    }

    fun onPutItemBackClicked(ean: String) {
        // The value read here is the item's current quantity. For example, 3 becomes a request for
        // 2, and an item not found gives 0 with a new quantity of 0, since -1 is clamped into
        // 0..0.
        val targetQuantity = getBasketFlow().value?.items?.firstOrNull { it.gtin == ean }?.quantity ?: 0
        onQuantityChanged(
            gtin = ean,
            currentQuantity = targetQuantity,
            newQuantity = (targetQuantity - 1).coerceIn(0, targetQuantity)
        )
    }

    /**
     * Shared by quantity steppers, put-back and removal. newQuantity 0 removes the item.
     */
    fun onQuantityChanged(
        gtin: String,
        currentQuantity: Int,
        newQuantity: Int
    ) {
        viewModelScope.launch {
            disableCheckDiscountButtonJob?.cancel()
            shouldEnableScanFlow.value = false
            _lowerButtonsStateFlow.value = _lowerButtonsStateFlow.value.copy(
                checkDiscountsButtonState = CheckDiscountsButtonState.DISABLED,
                checkoutCartButtonState = CheckoutCartButtonState.LOADING,
            )
            // Captured before the update so the scroll check uses the position before the basket
            // republishes. A null basket gives null and a missing item gives -1, and both differ
            // from 0.
            val indexOfModifiedProduct = getBasketFlow().value?.items?.indexOfFirst { it.gtin == gtin }
            updateItemBudgetBoxUseCase(
                UpdateItemBudgetBoxUseCase.Params(
                    ean = gtin,
                    initialQuantity = currentQuantity,
                    targetQuantity = newQuantity,
                )
            ).onSuccess {
                // Scanning resumes for every successful call. The error branches below turn it off
                // again.
                shouldEnableScanFlow.value = true
                when (it) {
                    is Success -> {
                        when (it.modifiedItemType) {
                            Normal -> {
                                // If element is not already on top, and quantity is not 0 (which means deleted item)
                                if (indexOfModifiedProduct != 0 && newQuantity > 0) {
                                    _event.send(ScanlibEvent.ScrollToTop)
                                }
                            }
                            is UnknownItem,
                            UnknownError,
                            NotHandled -> {
                                // The ComputingError carries the fixed label "simpleName" instead
                                // of the type's class name used in handleAddItemSuccess.
                                _event.send(
                                    ScanlibEvent.ComputingError(
                                        ComputingErrorType.Generic(),
                                        "simpleName"
                                    )
                                )
                            }
                            // Nothing is shown for StoreCheckout on a quantity change.
                            StoreCheckout -> {}
                            // Reuses the add-path handler so the limit error also reaches
                            // analytics.
                            ExceededMaximumItems -> {
                                handleAddItemErrorType(ComputingErrorType.MaxItemLimitReached)
                            }
                        }
                    }
                    is DefaultError,
                    ManyTimeout,
                    ServerInternalError,
                    SingleTimeout -> {
                        // Timeouts and server errors keep scanning off until the error sheet is
                        // dismissed. Only DefaultError contributes a message; the others produce
                        // an empty one.
                        shouldEnableScanFlow.value = false
                        enableLowerButtons()
                        val computingErrorType = ComputingErrorType.Generic(
                            (it as? DefaultError)?.throwable?.message.orEmpty()
                        )
                        _event.send(
                            ScanlibEvent.ComputingError(
                                type = computingErrorType
                            )
                        )
                    }
                }
            }.onFailure {
                // A failed call leaves scanning off and restores the buttons, matching the
                // error-result branch above.
                shouldEnableScanFlow.value = false
                enableLowerButtons()
                _event.send(
                    ScanlibEvent.ComputingError(
                        type = ComputingErrorType.Generic(it.message.orEmpty())
                    )
                )
            }
        }
    }

    /**
     * Repeats the startup sequence so the screen shows LOADING and then REGULAR or ERROR again.
     */
    fun onRefreshErrorClicked() {
        performStartTrip()
    }

    /**
     * Enables both buttons whatever the basket holds, unlike performStartTrip, which checks for an
     * empty basket.
     */
    private fun enableLowerButtons() {
        _lowerButtonsStateFlow.value = _lowerButtonsStateFlow.value.copy(
            checkDiscountsButtonState = CheckDiscountsButtonState.ENABLED,
            checkoutCartButtonState = CheckoutCartButtonState.ENABLED,
        )
    }

    private fun disableLowerButtons() {
        _lowerButtonsStateFlow.value = _lowerButtonsStateFlow.value.copy(
            checkDiscountsButtonState = CheckDiscountsButtonState.DISABLED,
            checkoutCartButtonState = CheckoutCartButtonState.DISABLED,
        )
    }

    /**
     * The dialog state keeps the gtin and quantity so onRemoveItemConfirmed receives them back
     * from the screen.
     */
    fun onItemLongClicked(gtin: String, initialQuantity: Int) {
        viewModelScope.launch {
            _removeItemDialogStateFlow.value = RemoveItemDialogState.Visible(
                itemGtin = gtin,
                initialQuantity = initialQuantity,
            )
        }
    }

    /**
     * The quantity update and photo removal run as separate coroutines, so their completion order
     * is not fixed. The dialog is hidden without waiting for either.
     */
    fun onRemoveItemConfirmed(gtin: String, quantity: Int) {
        onQuantityChanged(
            gtin = gtin,
            currentQuantity = quantity,
            newQuantity = 0,
        )
        viewModelScope.launch {
            // Remove product photo from cache
            removeProductPhotoFromCacheUseCase(gtin)
        }
        onRemoveItemDialogDismiss()
    }

    fun onRemoveItemDialogDismiss() {
        viewModelScope.launch {
            _removeItemDialogStateFlow.value = RemoveItemDialogState.Hidden
        }
    }

    /**
     * The stored value is read by handleInitialNetworkStatus only at startup, so later reports do
     * not trigger that check again.
     */
    fun onViewDisplayed(isCameraPermissionGranted: Boolean) {
        viewModelScope.launch {
            isCameraPermissionGrantedFlow.value = isCameraPermissionGranted
            if (!isCameraPermissionGranted) {
                _event.send(ScanlibEvent.ComputingError(ComputingErrorType.CameraPermissionNotGranted))
            }
        }
    }

    /**
     * Stops retrying cached items. Nothing here restarts the collection afterwards, because
     * observeRetryRequests runs only from init.
     */
    fun onViewClosed() {
        retryUpdateItemJob?.cancel()
    }

    private fun observeBasket() {
        viewModelScope.launch {
            // The basket shown comes only from this flow. collectLatest drops the handling of a
            // value once a newer one arrives.
            getBudgetBoxBasketFlowUseCase().collectLatest { _basketFlow.value = it }
        }
    }

    /**
     * Runs inside disableCheckDiscountButtonJob, so cancelling the job during the delay keeps the
     * current button state.
     */
    private suspend fun disableCheckDiscountButtonAfterDelay() {
        delay(3.seconds)
        _lowerButtonsStateFlow.value = _lowerButtonsStateFlow.value.copy(
            checkDiscountsButtonState = CheckDiscountsButtonState.DISABLED,
        )
    }

    /**
     * The flags are set again here because the camera path reaches this function without setting
     * them.
     */
    private suspend fun addItem(barcode: String) {
        _isProcessingScanFlow.value = true
        _shouldDisplayUpperShimmerFlow.value = _basketFlow.value?.items.orEmpty().none { item ->
            (item as? RegularItem)?.gtin == barcode
        }
        // Each outcome other than Success maps to a ComputingErrorType, except SingleTimeout,
        // which shows no error. It scrolls to the top and allows scanning again.
        addItemBudgetBoxUseCase(
            AddItemBudgetBoxUseCase.Params(ean = barcode)
        ).onSuccess { addItemResult ->
            _isProcessingScanFlow.value = false
            _shouldDisplayUpperShimmerFlow.value = false
            when (addItemResult) {
                is Success -> handleAddItemSuccess(addItemResult, barcode)
                ServerInternalError -> handleAddItemErrorType(ComputingErrorType.Server)
                SingleTimeout -> {
                    _event.send(ScanlibEvent.ScrollToTop)
                    shouldEnableScanFlow.value = true
                }
                ManyTimeout -> handleAddItemErrorType(ComputingErrorType.ConnectionProblem)
                is DefaultError -> handleAddItemErrorType(
                    ComputingErrorType.Generic(
                        addItemResult.throwable.message.orEmpty()
                    )
                )
            }
            // A Success leaves resetScanEnableJob running, so camera scanning resumes when its
            // delay ends unless handleAddItemSuccess cancelled it.
            if (addItemResult !is Success) {
                _isProcessingScanFlow.value = false
                _shouldDisplayUpperShimmerFlow.value = false
                resetScanEnableJob?.cancel()
                enableLowerButtons()
            }
        }.onFailure { cause ->
            handleAddItemErrorType(ComputingErrorType.Generic(cause.message.orEmpty()))
            _isProcessingScanFlow.value = false
            _shouldDisplayUpperShimmerFlow.value = false
            resetScanEnableJob?.cancel()
            enableLowerButtons()
        }
    }

    /**
     * Maps the add result's item type to a UI reaction. Unknown, unhandled and error types stop
     * scanning until the error sheet is dismissed, and each reports the type's class name to
     * analytics and on the event.
     */
    private suspend fun handleAddItemSuccess(success: Success, gtin: String) {
        when (val modifiedItemType = success.modifiedItemType) {
            Normal -> {
                _event.send(ScanlibEvent.ScrollToTop)
            }
            is UnknownItem -> {
                // Cancels the re-enable timer so the error sheet is not hidden behind a live
                // scanner.
                disableScan()
                sendScanScreenScanErrorEvent(modifiedItemType::class.simpleName.orEmpty())
                _event.send(
                    ScanlibEvent.ComputingError(
                        ComputingErrorType.ItemUnknown(
                            gtin,
                            isCameraAppInstalled()
                        ),
                        modifiedItemType::class.simpleName.orEmpty()
                    )
                )
            }
            // The scanned code was a cash-desk barcode rather than a product. The code is shown
            // with a flag telling whether the basket is empty.
            StoreCheckout -> {
                resetScanEnableJob?.cancel()
                _isProcessingScanFlow.value = false
                shouldEnableScanFlow.value = false
                _event.send(
                    ScanlibEvent.DisplayCashDeskScannedView(
                        cashDeskBarcode = gtin,
                        isBasketEmpty = _basketFlow.value?.items.isNullOrEmpty(),
                    )
                )
            }
            UnknownError -> {
                disableScan()
                sendScanScreenScanErrorEvent(modifiedItemType::class.simpleName.orEmpty())
                _event.send(
                    ScanlibEvent.ComputingError(
                        ComputingErrorType.Generic(),
                        modifiedItemType::class.simpleName.orEmpty()
                    )
                )
            }
            // Like UnknownItem, the error includes whether a camera app exists, so the sheet can
            // offer it.
            NotHandled -> {
                disableScan()
                sendScanScreenScanErrorEvent(modifiedItemType::class.simpleName.orEmpty())
                _event.send(
                    ScanlibEvent.ComputingError(
                        ComputingErrorType.ItemNotHandled(
                            gtin,
                            isCameraAppInstalled()
                        ),
                        modifiedItemType::class.simpleName.orEmpty()
                    )
                )
            }

            // Scanning is not disabled here, so the re-enable timer still runs.
            ExceededMaximumItems -> {
                handleAddItemErrorType(ComputingErrorType.MaxItemLimitReached)
            }
        }
    }

    private fun disableScan() {
        resetScanEnableJob?.cancel()
        _isProcessingScanFlow.value = false
        shouldEnableScanFlow.value = false
    }

    /**
     * True when some installed activity can handle the standard image-capture intent.
     */
    private fun isCameraAppInstalled(): Boolean {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        return intent.resolveActivity(context.packageManager) != null
    }

    /**
     * The analytics label is the error type's class name. For example, ComputingErrorType.Server
     * reports "Server".
     */
    private suspend fun handleAddItemErrorType(computingErrorType: ComputingErrorType) {
        sendScanScreenScanErrorEvent(computingErrorType::class.simpleName.orEmpty())
        _event.send(
            ScanlibEvent.ComputingError(
                type = computingErrorType
            )
        )
    }

    /**
     * An empty or null basket returns false; otherwise true if any entry is a CachedItem.
     */
    private fun doesBasketContainCachedItems(): Boolean {
        val items = _basketFlow.value?.items.orEmpty()
        return if (items.isEmpty()) {
            false
        } else {
            items.any { it is CachedItem }
        }
    }

    /**
     * Runs as resetScanEnableJob; cancelling during the delay keeps scanning disabled.
     */
    private suspend fun resetScanEnableAfterDelay() {
        delay(3.seconds)
        shouldEnableScanFlow.value = true
    }

    /**
     * If the favorite store lookup fails or has no id, the trip is not started and the state stays
     * LOADING.
     */
    private fun performStartTrip() {
        viewModelScope.launch {
            _scanlibScanScreenState.value = ScanlibScanScreenState.LOADING
            getFavoritePhysicalStoreUseCase().getOrNull()?.id?.let { storeId ->
                startTripUseCase(storeId)
                    .onSuccess {
                        // Buttons start enabled only when the basket at that moment has items. An
                        // empty or null basket keeps both disabled.
                        _lowerButtonsStateFlow.value = _lowerButtonsStateFlow.value.copy(
                            checkDiscountsButtonState = if (_basketFlow.value?.items.isNullOrEmpty()) {
                                CheckDiscountsButtonState.DISABLED
                            } else {
                                CheckDiscountsButtonState.ENABLED
                            },
                            checkoutCartButtonState = if (_basketFlow.value?.items.isNullOrEmpty()) {
                                CheckoutCartButtonState.DISABLED
                            } else {
                                CheckoutCartButtonState.ENABLED
                            },
                        )
                        _scanlibScanScreenState.value = ScanlibScanScreenState.REGULAR
                    }
                    .onFailure {
                        _scanlibScanScreenState.value = ScanlibScanScreenState.ERROR
                    }
            }
        }
    }

    private fun observeNetworkConnectivity() {
        viewModelScope.launch {
            // Every AIRPLANE_MODE_ON or NO_CONNECTIVITY emission sends its own error event, so
            // repeated emissions show repeated errors. Other statuses are ignored.
            observeConnectivityUseCase.getNetworkStatusFlow().collectLatest { networkStatus ->
                if (networkStatus == NetworkStatus.AIRPLANE_MODE_ON || networkStatus == NetworkStatus.NO_CONNECTIVITY) {
                    _event.send(
                        ScanlibEvent.ComputingError(
                            type = ComputingErrorType.NoInternetConnection,
                        )
                    )
                }
            }
        }
    }

    private fun observeRetryRequests() {
        retryUpdateItemJob?.cancel()
        // Any previous job is cancelled before a new collection starts. A true emission triggers
        // one retry pass, and collectLatest drops an unfinished pass when a new value arrives.
        retryUpdateItemJob = viewModelScope.launch {
            shouldRetryUpdateItemsInCacheUseCase().collectLatest {
                if (it) retryUpdateForCachedItemsUseCase()
            }
        }
    }

    private fun handleInitialNetworkStatus() {
        viewModelScope.launch {
            // At startup this reads the default true, because onViewDisplayed has not run yet.
            if (isCameraPermissionGrantedFlow.value) {
                when (getNetworkStatusUseCase()) {
                    NetworkStatus.AIRPLANE_MODE_ON, NetworkStatus.NO_CONNECTIVITY -> {
                        // trySend does not suspend. With a BUFFERED channel the event is dropped
                        // if the buffer is full.
                        _event.trySend(
                            ScanlibEvent.ComputingError(
                                type = ComputingErrorType.NoInternetConnection,
                            )
                        )
                    }
                    // UNKNOWN is treated like CONNECTED, so no error is shown.
                    NetworkStatus.CONNECTED, NetworkStatus.UNKNOWN -> {
                        // No op
                    }
                }
            }
        }
    }

    /**
     * Read once in init; nothing here refreshes it later.
     */
    private suspend fun updateDebugMode() {
        _isDebugModeEnabled.value = isScanlibDebugModeEnabledUseCase()
    }

    /**
     * Runs once at construction in its own coroutine, without waiting for the other startup work.
     */
    private fun removeUselessPhotosFromCache() {
        viewModelScope.launch {
            removeUselessPhotosFromCacheUseCase()
        }
    }
}
