/*
 * Fills the single injected field of LoyaltyMyCardFragment, its loyalty analytics delegate.
 * injectMembers pulls a value from the provider at call time and passes it to the static setter,
 * which assigns the field directly. The setter can also be called alone.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details;

import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyAnalyticsInterfaceDelegate;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class LoyaltyMyCardFragment_MembersInjector implements dagger.MembersInjector<LoyaltyMyCardFragment> {
    /**
     * get is called once on each injectMembers run. The binding's scope decides whether the value
     * is shared.
     */
    public final Provider<LoyaltyAnalyticsInterfaceDelegate> loyaltyAnalyticsProvider;

    public LoyaltyMyCardFragment_MembersInjector(
            Provider<LoyaltyAnalyticsInterfaceDelegate> loyaltyAnalyticsProvider) {
        this.loyaltyAnalyticsProvider = loyaltyAnalyticsProvider;
    }

    /**
     * Equivalent to calling the constructor with the same provider.
     */
    public static dagger.MembersInjector<LoyaltyMyCardFragment> create(
            Provider<LoyaltyAnalyticsInterfaceDelegate> loyaltyAnalyticsProvider) {
        return new LoyaltyMyCardFragment_MembersInjector(loyaltyAnalyticsProvider);
    }

    @Override
    public void injectMembers(LoyaltyMyCardFragment instance) {
        injectLoyaltyAnalytics(instance,loyaltyAnalyticsProvider.get());
    }

    /**
     * The annotation names the target field. The value is written as given, without a null check.
     */
    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.LoyaltyMyCardFragment.loyaltyAnalytics")
    public static void injectLoyaltyAnalytics(LoyaltyMyCardFragment instance,
            LoyaltyAnalyticsInterfaceDelegate loyaltyAnalytics) {
        instance.loyaltyAnalytics = loyaltyAnalytics;
    }
}
