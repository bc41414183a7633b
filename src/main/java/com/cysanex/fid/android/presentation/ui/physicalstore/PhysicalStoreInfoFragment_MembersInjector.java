/*
 * Sets PhysicalStoreInfoFragment's analytics and navigator fields: injectMembers pulls one value
 * from each provider and passes it to a static setter that assigns the field directly.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore;

import analytics.AnalyticsTracker;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.fragments.Navigator2;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class PhysicalStoreInfoFragment_MembersInjector implements dagger.MembersInjector<PhysicalStoreInfoFragment> {
    public final Provider<AnalyticsTracker> analyticsProvider;
    public final Provider<Navigator2> navigatorProvider;

    public PhysicalStoreInfoFragment_MembersInjector(Provider<AnalyticsTracker> analyticsProvider, Provider<Navigator2> navigatorProvider) {
        this.analyticsProvider = analyticsProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static dagger.MembersInjector<PhysicalStoreInfoFragment> create(Provider<AnalyticsTracker> analyticsProvider, Provider<Navigator2> navigatorProvider) {
        return new PhysicalStoreInfoFragment_MembersInjector(analyticsProvider, navigatorProvider);
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.physicalstore.PhysicalStoreInfoFragment.analytics")
    public static void injectAnalytics(PhysicalStoreInfoFragment physicalStoreInfoFragment, AnalyticsTracker analyticsTracker) {
        physicalStoreInfoFragment.analytics = analyticsTracker;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.physicalstore.PhysicalStoreInfoFragment.navigator")
    public static void injectNavigator(PhysicalStoreInfoFragment physicalStoreInfoFragment, Navigator2 navigator) {
        physicalStoreInfoFragment.navigator = navigator;
    }

    @Override
    public void injectMembers(PhysicalStoreInfoFragment physicalStoreInfoFragment) {
        // analytics is assigned before navigator. A provider that throws on get leaves the later
        // field unassigned.
        injectAnalytics(physicalStoreInfoFragment, this.analyticsProvider.get());
        injectNavigator(physicalStoreInfoFragment, this.navigatorProvider.get());
    }
}
