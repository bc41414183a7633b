/*
 * Fills the only injected field of LoyaltyNotLoggedFragment, the loyalty analytics delegate.
 * injectMembers reads the provider at injection time and hands the value to a static setter. The
 * setter assigns the field directly and can also be used alone.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details;

import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyAnalyticsInterfaceDelegate;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class LoyaltyNotLoggedFragment_MembersInjector implements dagger.MembersInjector<LoyaltyNotLoggedFragment> {
    /**
     * Read once per injectMembers call. Whether instances are shared depends on how the binding is
     * scoped.
     */
    public final Provider<LoyaltyAnalyticsInterfaceDelegate> loyaltyAnalyticsProvider;

    public LoyaltyNotLoggedFragment_MembersInjector(
            Provider<LoyaltyAnalyticsInterfaceDelegate> loyaltyAnalyticsProvider) {
        this.loyaltyAnalyticsProvider = loyaltyAnalyticsProvider;
    }

    /**
     * Static factory matching the constructor, taking the same provider.
     */
    public static dagger.MembersInjector<LoyaltyNotLoggedFragment> create(
            Provider<LoyaltyAnalyticsInterfaceDelegate> loyaltyAnalyticsProvider) {
        return new LoyaltyNotLoggedFragment_MembersInjector(loyaltyAnalyticsProvider);
    }

    @Override
    public void injectMembers(LoyaltyNotLoggedFragment instance) {
        injectLoyaltyAnalytics(instance,loyaltyAnalyticsProvider.get());
    }

    /**
     * The annotation records the field's full name. The value is assigned directly, even if null.
     */
    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.LoyaltyNotLoggedFragment.loyaltyAnalytics")
    public static void injectLoyaltyAnalytics(LoyaltyNotLoggedFragment instance,
            LoyaltyAnalyticsInterfaceDelegate loyaltyAnalytics) {
        instance.loyaltyAnalytics = loyaltyAnalytics;
    }
}
