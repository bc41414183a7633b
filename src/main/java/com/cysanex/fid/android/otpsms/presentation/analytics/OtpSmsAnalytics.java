/*
 * Declares the analytics contract for the OTP SMS flow: one screen-view report and six interaction
 * reports, covering resend, success and four OTP error outcomes. Every method takes a non-null
 * ScreenSourceType, so each event is tagged with the screen it came from.
 */
package com.cysanex.fid.android.otpsms.presentation.analytics;

import com.cysanex.fid.android.otpsms.presentation.navigation.ScreenSourceType;

import org.jetbrains.annotations.NotNull;

/**
 * Interface to send the screen view and the interaction events of the OTP SMS flow.
 * */
public interface OtpSmsAnalytics {
    void sendScreenView(@NotNull ScreenSourceType screenSourceType);
    void sendEventResendCodeInteraction(@NotNull ScreenSourceType screenSourceType);
    void sendEventOtpSuccessInteraction(@NotNull ScreenSourceType screenSourceType);
    void sendEventErrorOtpExpiredInteraction(@NotNull ScreenSourceType screenSourceType);
    void sendEventErrorOtpLimitReachedInteraction(@NotNull ScreenSourceType screenSourceType);
    void sendEventErrorOtpAlreadySentInteraction(@NotNull ScreenSourceType screenSourceType);
    void sendEventErrorOtpInvalidInteraction(@NotNull ScreenSourceType screenSourceType);
}
