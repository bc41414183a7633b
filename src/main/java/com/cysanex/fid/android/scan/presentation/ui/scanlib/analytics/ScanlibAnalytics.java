/*
 * Declares the analytics events the scan-lib flow can report, with one void method per screen
 * display or button click. A caller only names the event and passes no payload, except a scanned
 * barcode or an error message. ScanlibBarcodeViewModel receives an implementation through its
 * factory. No method returns a result, so callers get no signal of whether an event was sent.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import org.jetbrains.annotations.NotNull;

public interface ScanlibAnalytics {

    void sendScanScreenDisplayEvent();

    /**
     * Callers must pass a non-null barcode string, as the annotation requires.
     */
    void sendScanScreenScanProductEvent(@NotNull String productBarcode);

    void sendScanScreenScanErrorEvent(@NotNull String errorMessage);

    void sendScanScreenFinaliseBasketClickEvent();

    void sendScanScreenCheckDiscountClickEvent();

    void sendBarcodeWithCheckDisplayEvent();

    void sendBarcodeWithCheckFinishShoppingClickEvent();

    void sendBarcodeWithoutCheckDisplayEvent();

    void sendBarcodeWithoutCheckFinishShoppingClickEvent();

    void sendManualBarcodeDisplayEvent();

    void sendManualBarcodeContinueClickEvent();

    void sendCashDeskDisplayEvent();

    void sendScanCashDeskScanEvent();

    void sendBasketCheckoutDisplayEvent();

    void sendBasketCheckoutPayClickEvent();

    void sendEndTripClickEvent();

    void sendEndTripConfirmationDisplayEvent();

    void sendConfirmationCancelClickEvent();

    void sendLocationTooFarScreenDisplayEvent();

    void sendLocationTooFarScreenBackHomeEvent();

    void sendLocationTooFarScreenChangeStoreEvent();

    void sendConfirmationScreenValidStoreDisplayEvent();

    void sendConfirmationScreenValidStoreChangeStoreEvent();

    void sendConfirmationScreenConfirmStoreEvent();

    void sendConfirmationScreenNoLoyaltyCardDisplayEvent();

    void sendConfirmationScreenAttachLoyaltyCardEvent();

    void sendBudgetBoxAuthenticationSuccessfulEvent();

}
