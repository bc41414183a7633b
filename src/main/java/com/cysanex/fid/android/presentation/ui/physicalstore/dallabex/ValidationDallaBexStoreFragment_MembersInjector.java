/*
 * Injects ValidationDallaBexStoreFragment: injectMembers asks each provider for a value and passes
 * it to a static setter that writes the field. The setters can also be used alone to replace one
 * field.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.dallabex;

import dagger.MembersInjector;

import com.cysanex.fid.android.scan.presentation.ui.dallabex.DallaBexAnalytics;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.fragments.Navigator2;

/**
 * Writes the two injected fields of ValidationDallaBexStoreFragment directly, so both must
 * remain accessible from this package.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class ValidationDallaBexStoreFragment_MembersInjector implements MembersInjector<ValidationDallaBexStoreFragment> {
    public final Provider<DallaBexAnalytics> analyticsProvider;
    public final Provider<Navigator2> navigatorProvider;

    /**
     * Takes navigator before analytics, the reverse of the field declarations; create uses the
     * same order.
     */
    public ValidationDallaBexStoreFragment_MembersInjector(Provider<Navigator2> navigatorProvider, Provider<DallaBexAnalytics> analyticsProvider) {
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<ValidationDallaBexStoreFragment> create(Provider<Navigator2> navigatorProvider, Provider<DallaBexAnalytics> analyticsProvider) {
        return new ValidationDallaBexStoreFragment_MembersInjector(navigatorProvider, analyticsProvider);
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.physicalstore.dallabex.ValidationDallaBexStoreFragment.analytics")
    public static void injectAnalytics(ValidationDallaBexStoreFragment validationDallaBexStoreFragment, DallaBexAnalytics dallaBexAnalytics) {
        validationDallaBexStoreFragment.analytics = dallaBexAnalytics;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.physicalstore.dallabex.ValidationDallaBexStoreFragment.navigator")
    public static void injectNavigator(ValidationDallaBexStoreFragment validationDallaBexStoreFragment, Navigator2 navigator) {
        validationDallaBexStoreFragment.navigator = navigator;
    }

    @Override
    public void injectMembers(ValidationDallaBexStoreFragment validationDallaBexStoreFragment) {
        // navigator is assigned before analytics. If the navigator provider throws, analytics is
        // left unset.
        injectNavigator(validationDallaBexStoreFragment, this.navigatorProvider.get());
        injectAnalytics(validationDallaBexStoreFragment, this.analyticsProvider.get());
    }
}
