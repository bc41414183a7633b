/*
 * Dagger's members injector for DallaBexScannerFragment. injectMembers() reads one FragmentDialogs
 * and one DallaBexAnalytics from its providers on each call and writes them into the fragment,
 * fragmentUtil first and analytics second. The two static setters assign the fields directly, so
 * code can use them without an injector instance.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex;

import dagger.MembersInjector;

import com.cysanex.fid.android.shared.util.FragmentDialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * This fills the fragmentUtil and analytics fields of DallaBexScannerFragment from their
 * providers.
 */
@DaggerGenerated
@QualifierMetadata
public final class DallaBexScannerFragmentMembersInjector implements MembersInjector<DallaBexScannerFragment> {
    public final Provider<FragmentDialogs> fragmentUtilProvider;
    /**
     * Despite the tracker name, this supplies a DallaBexAnalytics, which goes into the analytics
     * field.
     */
    public final Provider<DallaBexAnalytics> trackerProvider;

    public DallaBexScannerFragmentMembersInjector(Provider<FragmentDialogs> fragmentUtilProvider, Provider<DallaBexAnalytics> trackerProvider) {
        this.fragmentUtilProvider = fragmentUtilProvider;
        this.trackerProvider = trackerProvider;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.scan.presentation.ui.dallabex.DallaBexScannerFragment.fragmentUtil")
    public static void injectFragmentUtil(DallaBexScannerFragment instance, FragmentDialogs fragmentUtil) {
        // A plain field write: it overwrites any earlier value and does not check for null.
        instance.fragmentUtil = fragmentUtil;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.scan.presentation.ui.dallabex.DallaBexScannerFragment.analytics")
    public static void injectAnalytics(DallaBexScannerFragment instance, DallaBexAnalytics analytics) {
        instance.analytics = analytics;
    }

    @Override
    public void injectMembers(DallaBexScannerFragment instance) {
        injectFragmentUtil(instance, this.fragmentUtilProvider.get());
        // Each injectMembers() call pulls values from the providers again, so injecting the same
        // fragment twice can replace both fields with new objects, depending on provider scope.
        injectAnalytics(instance, this.trackerProvider.get());
    }

    /**
     * The result is typed as the interface, MembersInjector, and not as this class.
     */
    public static MembersInjector<DallaBexScannerFragment> create(Provider<FragmentDialogs> fragmentUtilProvider, Provider<DallaBexAnalytics> trackerProvider) {
        return new DallaBexScannerFragmentMembersInjector(fragmentUtilProvider, trackerProvider);
    }
}
