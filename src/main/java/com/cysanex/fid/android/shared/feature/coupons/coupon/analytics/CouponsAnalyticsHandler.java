/*
 * Declares the analytics calls the coupon screens make. These cover screen views and user actions
 * such as adding, removing or hiding a coupon and showing a barcode or card. They also cover
 * network and technical error events and tag calls for converting coupons to a barcode, in store
 * and online variants. Implementations decide how each call is sent, and the interface sets no
 * order between them.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.analytics;

import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel;
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.scanBarcode.BottomSheetType;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CouponsAnalyticsHandler {
    void sendEventActivateAllCoupons();

    /**
     * Takes only a count, while the next method takes the coupon list itself.
     */
    void sendEventActivateCouponsMag(int totalSize);

    void sendEventActivateCouponsMagList(@NotNull List<CouponModel> couponsToInject);

    void sendEventAddCoupon(@NotNull String couponLabel);

    void sendEventBottomSheetMagDisplayed();

    void sendEventBottomSheetOnlineDisplayed();

    void sendEventCheckBarcode();

    void sendEventCouponsMagOpened();

    void sendEventDisplayBarcode();

    void sendEventDisplayBarcodeCancel();

    void sendEventDisplayMyCard();

    void sendEventHideCoupon(@NotNull String couponLabel);

    void sendEventNetworkError();

    void sendEventProductsCouponsOnlineClicked();

    void sendEventRemoveCoupon(@NotNull String couponLabel);

    void sendEventTechnicalError();

    void sendScreenViewCouponScan();

    void sendScreenViewCouponsOnline();

    void sendScreenViewCouponsScan();

    void sendScreenViewCouponsStore();

    /**
     * A single method serves each bottom sheet kind, with the type argument telling them apart.
     */
    void sendScreenViewEligibleProduct(@NotNull BottomSheetType type);

    void tagCouponsCancelConvertToBarcodeAction();

    void tagCouponsConfirmConvertToBarcodeAction();

    void tagCouponsConvertToBarcodeAction();

    void tagCouponsDisplayBarcodeAction();

    void tagCouponsOnlineCancelConvertToBarcodeAction();

    void tagCouponsOnlineConfirmConvertToBarcodeAction();

    void tagCouponsOnlineDisplayBarcodeAction();
}
