/*
 * Declares tracking for the secure e-commerce code flows: screen views, then validate, show-code,
 * success and error interactions. Most are reported separately for the auth, plain or re-init
 * variant. Every method except sendAirshipTagCardAttached takes an isLoggedIn flag.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics;

import org.jetbrains.annotations.NotNull;

public interface OtpAnalytics {

    void sendScreenViewSecureEcommerceAuth(boolean isLoggedIn);

    void sendScreenViewSecureEcommerce(boolean isLoggedIn);

    void sendScreenViewSecureEcommerceMedia(boolean isLoggedIn);

    void sendScreenViewSecureEcommerceMediaError(boolean isLoggedIn);

    void sendScreenViewSecureEcommerceReInit(boolean isLoggedIn);

    void sendScreenViewCardBlocked(boolean isLoggedIn);


    /**
     * Interaction events start here; screen views are above.
     */
    void sendSecureEcommerceAuthValidateInteraction(boolean isLoggedIn);

    void sendSecureEcommerceValidateInteraction(boolean isLoggedIn);

    void sendSecureEcommerceReInitValidateInteraction(boolean isLoggedIn);

    void sendSecureEcommerceAuthShowCodeInteraction(boolean isLoggedIn);

    void sendSecureEcommerceShowCodeInteraction(boolean isLoggedIn);

    void sendSecureEcommerceReInitShowCodeInteraction(boolean isLoggedIn);

    void sendSecureEcommerceAuthResendOtpCodeInteraction(boolean isLoggedIn);

    void sendSecureEcommerceAuthSuccessInteraction(boolean isLoggedIn);

    void sendSecureEcommerceSuccessInteraction(boolean isLoggedIn);

    void sendSecureEcommerceReInitSuccessInteraction(boolean isLoggedIn);

    /**
     * The only call that takes a card type string instead of a login flag. Its name ties it to
     * Airship, whose tracking adapter the implementation factory injects.
     */
    void sendAirshipTagCardAttached(@NotNull String cardType);

    /**
     * Error outcomes follow, again named per flow.
     */
    void sendSecureEcommerceOtpInvalidInteraction(boolean isLoggedIn);

    void sendSecureEcommerceAuthOtpInvalidInteraction(boolean isLoggedIn);

    void sendSecureEcommerceMediaLimitReachedInteraction(boolean isLoggedIn);

    void sendSecureEcommerceAuthOtpAlreadySentInteraction(boolean isLoggedIn);

    void sendSecureEcommerceReInitOtpExpiredInteraction(boolean isLoggedIn);

    void sendSecureEcommerceAuthOtpLimitReachedInteraction(boolean isLoggedIn);

    void sendCardBlockedReInitSecretCodeInteraction(boolean isLoggedIn);

    void sendEventUpdatePersonalData(boolean isLoggedIn);

}
