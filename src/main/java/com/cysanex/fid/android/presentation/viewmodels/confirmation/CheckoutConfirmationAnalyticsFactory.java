/*
 * Declares a Dagger assisted factory that builds CheckoutConfirmationAnalytics with a
 * caller-chosen showJoker flag.
 */
package com.cysanex.fid.android.presentation.viewmodels.confirmation;

import org.jetbrains.annotations.NotNull;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CheckoutConfirmationAnalyticsFactory {
    @NotNull
    CheckoutConfirmationAnalytics create(boolean showJoker);
}
