/*
 * Fills the two injected fields of LoyaltyDetailViewFragment: the app environment and the detail
 * analytics. Each value comes from its provider at injection time. injectMembers calls the two
 * static setters in a fixed order, environment first. The setters can also be called alone to set
 * one field.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details;

import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyDetailAnalytics;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class LoyaltyDetailViewFragment_MembersInjector implements dagger.MembersInjector<LoyaltyDetailViewFragment> {
    /**
     * Queried once per injectMembers call. Whether get returns a shared or a new instance depends
     * on the binding's scope.
     */
    public final Provider<AppEnvironment> appEnvironmentProvider;

    public final Provider<LoyaltyDetailAnalytics> loyaltyDetailsAnalyticsProvider;

    public LoyaltyDetailViewFragment_MembersInjector(
            Provider<AppEnvironment> appEnvironmentProvider,
            Provider<LoyaltyDetailAnalytics> loyaltyDetailsAnalyticsProvider) {
        this.appEnvironmentProvider = appEnvironmentProvider;
        this.loyaltyDetailsAnalyticsProvider = loyaltyDetailsAnalyticsProvider;
    }

    /**
     * Static factory that gives the same result as the constructor, with providers kept in
     * argument order.
     */
    public static dagger.MembersInjector<LoyaltyDetailViewFragment> create(
            Provider<AppEnvironment> appEnvironmentProvider,
            Provider<LoyaltyDetailAnalytics> loyaltyDetailsAnalyticsProvider) {
        return new LoyaltyDetailViewFragment_MembersInjector(appEnvironmentProvider,loyaltyDetailsAnalyticsProvider);
    }

    @Override
    public void injectMembers(LoyaltyDetailViewFragment instance) {
        // Each get runs right before its assignment, so a provider that throws leaves the later
        // field unset.
        injectAppEnvironment(instance,appEnvironmentProvider.get());
        injectLoyaltyDetailsAnalytics(instance,loyaltyDetailsAnalyticsProvider.get());
    }

    /**
     * The annotation records the target field's full name. The setter writes the field directly
     * with no null check.
     */
    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.LoyaltyDetailViewFragment.appEnvironment")
    public static void injectAppEnvironment(LoyaltyDetailViewFragment instance,
            AppEnvironment appEnvironment) {
        instance.appEnvironment = appEnvironment;
    }

    /**
     * Same direct field write as the environment setter, applied to the analytics field.
     */
    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.LoyaltyDetailViewFragment.loyaltyDetailsAnalytics")
    public static void injectLoyaltyDetailsAnalytics(LoyaltyDetailViewFragment instance,
            LoyaltyDetailAnalytics loyaltyDetailsAnalytics) {
        instance.loyaltyDetailsAnalytics = loyaltyDetailsAnalytics;
    }
}
