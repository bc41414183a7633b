package com.cysanex.fid.android.presentation.viewmodels.confirmation;

import org.jetbrains.annotations.NotNull;

import uz.b_2;

/**
 * Callers choose showJoker when they call create; injection supplies every other dependency.
 */
@b_2
public interface CheckoutConfirmationAnalyticsFactory {
    @NotNull
    CheckoutConfirmationAnalytics create(boolean showJoker);
}
