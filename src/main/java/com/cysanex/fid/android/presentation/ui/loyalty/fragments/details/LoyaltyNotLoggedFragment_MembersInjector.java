package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details;

import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyAnalyticsInterfaceDelegate;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.s_2;

import javax.inject.Provider;

@dagger.internal.e_2
@s_2
public final class LoyaltyNotLoggedFragment_MembersInjector implements Xi.g_2<LoyaltyNotLoggedFragment> {
    public final Provider<LoyaltyAnalyticsInterfaceDelegate> loyaltyAnalyticsProvider;

    public LoyaltyNotLoggedFragment_MembersInjector(
            Provider<LoyaltyAnalyticsInterfaceDelegate> loyaltyAnalyticsProvider) {
        this.loyaltyAnalyticsProvider = loyaltyAnalyticsProvider;
    }

    public static Xi.g_2<LoyaltyNotLoggedFragment> create(
            Provider<LoyaltyAnalyticsInterfaceDelegate> loyaltyAnalyticsProvider) {
        return new LoyaltyNotLoggedFragment_MembersInjector(loyaltyAnalyticsProvider);
    }

    /**
     * get() is called on every injection, and any value already in the field is replaced.
     */
    @Override
    public void injectMembers(LoyaltyNotLoggedFragment instance) {
        injectLoyaltyAnalytics(instance,loyaltyAnalyticsProvider.get());
    }

    /**
     * The field is assigned directly, so loyaltyAnalytics must not be private and must be visible
     * from this package.
     */
    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.LoyaltyNotLoggedFragment.loyaltyAnalytics")
    public static void injectLoyaltyAnalytics(LoyaltyNotLoggedFragment instance,
            LoyaltyAnalyticsInterfaceDelegate loyaltyAnalytics) {
        instance.loyaltyAnalytics = loyaltyAnalytics;
    }
}
