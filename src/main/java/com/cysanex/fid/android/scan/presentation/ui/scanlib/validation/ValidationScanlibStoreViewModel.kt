/*
 * Exposes a debug-mode flag for a scan validation screen and relays that screen's analytics
 * events. The class implements ScanlibAnalytics itself and forwards every event call, with its
 * arguments unchanged, to the injected ScanlibAnalytics instance. When the view model is built, a
 * coroutine calls the debug-mode use case once and stores the answer in a state flow that starts
 * at false. Observers therefore see false until that call completes.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.validation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cysanex.fid.android.domain.interactors.scan.IsScanlibDebugModeEnabledUseCase
import com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics.ScanlibAnalytics

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies both constructor arguments, and the view model is itself a ScanlibAnalytics, so a
 * screen can send events through it without holding the delegate.
 */
@HiltViewModel
class ValidationScanlibStoreViewModel @Inject constructor(
    private val scanlibAnalytics: ScanlibAnalytics,
    private val isScanlibDebugModeEnabledUseCase: IsScanlibDebugModeEnabledUseCase
) : ViewModel(), ScanlibAnalytics {

    /**
     * The initial false is what collectors get before the use case answers, or for good if the
     * coroutine is cancelled first.
     */
    private val _isDebugModeEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * The getter returns the same backing flow object, so readers see every value written to it.
     */
    val isDebugModeEnabled: MutableStateFlow<Boolean>
        get() = _isDebugModeEnabled

    /**
     * The use case runs only once per view model, so a later change to the debug setting is not
     * seen until a new view model is created.
     */
    init {
        // Running in viewModelScope ties the call to this view model's life: clearing the view
        // model cancels it, and the flag then keeps its last value.
        viewModelScope.launch {
            // The update ignores the current value and replaces it with the use case result.
            _isDebugModeEnabled.update {
                isScanlibDebugModeEnabledUseCase()
            }
        }
    }

    /**
     * This and each override below have no logic of their own; the result is whatever the delegate
     * returns.
     */
    override fun sendBarcodeWithCheckDisplayEvent() = scanlibAnalytics.sendBarcodeWithCheckDisplayEvent()

    override fun sendBarcodeWithCheckFinishShoppingClickEvent() =
        scanlibAnalytics.sendBarcodeWithCheckFinishShoppingClickEvent()

    override fun sendBarcodeWithoutCheckDisplayEvent() =
        scanlibAnalytics.sendBarcodeWithoutCheckDisplayEvent()

    override fun sendBarcodeWithoutCheckFinishShoppingClickEvent() =
        scanlibAnalytics.sendBarcodeWithoutCheckFinishShoppingClickEvent()

    override fun sendBasketCheckoutDisplayEvent() =
        scanlibAnalytics.sendBasketCheckoutDisplayEvent()

    override fun sendBasketCheckoutPayClickEvent() =
        scanlibAnalytics.sendBasketCheckoutPayClickEvent()

    override fun sendBudgetBoxAuthenticationSuccessfulEvent() =
        scanlibAnalytics.sendBudgetBoxAuthenticationSuccessfulEvent()

    override fun sendCashDeskDisplayEvent() =
        scanlibAnalytics.sendCashDeskDisplayEvent()

    override fun sendConfirmationCancelClickEvent() =
        scanlibAnalytics.sendConfirmationCancelClickEvent()

    override fun sendConfirmationScreenAttachLoyaltyCardEvent() =
        scanlibAnalytics.sendConfirmationScreenAttachLoyaltyCardEvent()

    override fun sendConfirmationScreenConfirmStoreEvent() =
        scanlibAnalytics.sendConfirmationScreenConfirmStoreEvent()

    override fun sendConfirmationScreenNoLoyaltyCardDisplayEvent() =
        scanlibAnalytics.sendConfirmationScreenNoLoyaltyCardDisplayEvent()

    override fun sendConfirmationScreenValidStoreChangeStoreEvent() =
        scanlibAnalytics.sendConfirmationScreenValidStoreChangeStoreEvent()

    override fun sendConfirmationScreenValidStoreDisplayEvent() =
        scanlibAnalytics.sendConfirmationScreenValidStoreDisplayEvent()

    override fun sendEndTripClickEvent() = scanlibAnalytics.sendEndTripClickEvent()

    override fun sendEndTripConfirmationDisplayEvent() =
        scanlibAnalytics.sendEndTripConfirmationDisplayEvent()

    override fun sendLocationTooFarScreenBackHomeEvent() =
        scanlibAnalytics.sendLocationTooFarScreenBackHomeEvent()

    override fun sendLocationTooFarScreenChangeStoreEvent() =
        scanlibAnalytics.sendLocationTooFarScreenChangeStoreEvent()

    override fun sendLocationTooFarScreenDisplayEvent() =
        scanlibAnalytics.sendLocationTooFarScreenDisplayEvent()

    override fun sendManualBarcodeContinueClickEvent() =
        scanlibAnalytics.sendManualBarcodeContinueClickEvent()

    override fun sendManualBarcodeDisplayEvent() =
        scanlibAnalytics.sendManualBarcodeDisplayEvent()

    override fun sendScanCashDeskScanEvent() =
        scanlibAnalytics.sendScanCashDeskScanEvent()

    override fun sendScanScreenCheckDiscountClickEvent() =
        scanlibAnalytics.sendScanScreenCheckDiscountClickEvent()

    override fun sendScanScreenDisplayEvent() =
        scanlibAnalytics.sendScanScreenDisplayEvent()

    override fun sendScanScreenFinaliseBasketClickEvent() =
        scanlibAnalytics.sendScanScreenFinaliseBasketClickEvent()

    override fun sendScanScreenScanErrorEvent(errorName: String) =
        scanlibAnalytics.sendScanScreenScanErrorEvent(errorName)

    /**
     * The ean string goes to the delegate as received, with no format check here.
     */
    override fun sendScanScreenScanProductEvent(ean: String) =
        scanlibAnalytics.sendScanScreenScanProductEvent(ean)
}
