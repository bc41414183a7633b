/*
 * Builds ManualBarcodeEntryViewModel for Dagger from two providers, one for ScanlibAnalytics and
 * one for CheckEANFormatUseCase. create stores the providers. Each get() call pulls a value from
 * both and passes them to newInstance. newInstance is also callable directly when the dependencies
 * are already at hand.
 */
package com.cysanex.fid.android.scan.presentation.ui.common.manualcode;

import com.cysanex.fid.android.scan.domain.interactors.CheckEANFormatUseCase;
import com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics.ScanlibAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManualBarcodeEntryViewModel_Factory implements Factory<ManualBarcodeEntryViewModel> {
    private final Provider<CheckEANFormatUseCase> checkEANFormatUseCaseProvider;
    private final Provider<ScanlibAnalytics> scanlibAnalyticsProvider;

    /**
     * The parameter order is analytics first, then the EAN check, and create, newInstance and
     * get() all keep it. Swapping the two providers would not compile, because their types differ.
     */
    public ManualBarcodeEntryViewModel_Factory(Provider<ScanlibAnalytics> scanlibAnalyticsProvider, Provider<CheckEANFormatUseCase> checkEANFormatUseCaseProvider) {
        this.scanlibAnalyticsProvider = scanlibAnalyticsProvider;
        this.checkEANFormatUseCaseProvider = checkEANFormatUseCaseProvider;
    }

    public static ManualBarcodeEntryViewModel_Factory create(Provider<ScanlibAnalytics> scanlibAnalyticsProvider, Provider<CheckEANFormatUseCase> checkEANFormatUseCaseProvider) {
        return new ManualBarcodeEntryViewModel_Factory(scanlibAnalyticsProvider, checkEANFormatUseCaseProvider);
    }

    /**
     * Constructs the view model with no caching, so every call returns a new object.
     */
    public static ManualBarcodeEntryViewModel newInstance(ScanlibAnalytics scanlibAnalytics, CheckEANFormatUseCase checkEANFormatUseCase) {
        return new ManualBarcodeEntryViewModel(scanlibAnalytics, checkEANFormatUseCase);
    }

    @Override
    public ManualBarcodeEntryViewModel get() {
        // Queries both providers on every call, so whether the dependencies are shared depends on
        // how those providers are scoped.
        return newInstance(this.scanlibAnalyticsProvider.get(), this.checkEANFormatUseCaseProvider.get());
    }
}
