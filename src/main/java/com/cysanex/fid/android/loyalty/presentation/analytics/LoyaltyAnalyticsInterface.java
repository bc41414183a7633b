/*
 * Declares the loyalty analytics calls for opening the login screen, which takes a non-null label,
 * and for three screen views.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics;

import org.jetbrains.annotations.NotNull;

public interface LoyaltyAnalyticsInterface {

    void sendEventGoToLoginScreen(@NotNull String label);

    void sendScreenViewLoyaltyCard();

    void sendScreenViewPassCard();

    void sendScreenViewNotLogged();

}
