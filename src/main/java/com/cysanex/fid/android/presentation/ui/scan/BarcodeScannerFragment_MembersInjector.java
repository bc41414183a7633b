/*
 * Sets the four dependency fields of a BarcodeScannerFragment. Each field has its own Provider,
 * stored either by the constructor or by the static create factory. injectMembers asks every
 * provider for a value in a fixed order: navigator, product search analytics, scan analytics view
 * model, preferences storage. Each value goes to a static setter that writes the fragment field
 * directly. These setters can also be called alone to set a single field without touching the
 * providers.
 */
package com.cysanex.fid.android.presentation.ui.scan;

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchAnalytics;
import com.cysanex.fid.android.presentation.viewmodels.scan.ScanBarCodeAnalyticsViewModel;
import com.cysanex.fid.android.shared.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class BarcodeScannerFragment_MembersInjector implements MembersInjector<BarcodeScannerFragment> {
    /**
     * Providers are kept rather than values, so each injectMembers call gets whatever instance the
     * provider hands out at that moment.
     */
    private final Provider<Navigator> navigatorProvider;

    private final Provider<ProductSearchAnalytics> productSearchAnalyticsProvider;

    private final Provider<ScanBarCodeAnalyticsViewModel> scanBarCodeAnalyticsViewModelProvider;

    private final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

    public BarcodeScannerFragment_MembersInjector(Provider<Navigator> navigatorProvider,
        Provider<ProductSearchAnalytics> productSearchAnalyticsProvider,
        Provider<ScanBarCodeAnalyticsViewModel> scanBarCodeAnalyticsViewModelProvider, Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
        this.navigatorProvider = navigatorProvider;
        this.productSearchAnalyticsProvider = productSearchAnalyticsProvider;
        this.scanBarCodeAnalyticsViewModelProvider = scanBarCodeAnalyticsViewModelProvider;
        this.appPreferencesStorageProvider = appPreferencesStorageProvider;
    }

    /**
     * Static factory that takes the same four providers, in the same order, as the constructor and
     * simply forwards them.
     */
    public static MembersInjector<BarcodeScannerFragment> create(
            Provider<Navigator> navigatorProvider,
            Provider<ProductSearchAnalytics> productSearchAnalyticsProvider,
            Provider<ScanBarCodeAnalyticsViewModel> scanBarCodeAnalyticsViewModelProvider, Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
        return new BarcodeScannerFragment_MembersInjector(navigatorProvider, productSearchAnalyticsProvider, scanBarCodeAnalyticsViewModelProvider, appPreferencesStorageProvider);
    }

    @Override
    public void injectMembers(BarcodeScannerFragment instance) {
        // Providers are read one after another, so a provider that throws leaves the fields set by
        // earlier lines in place and the later ones unset.
        injectNavigator(instance, navigatorProvider.get());
        injectProductSearchAnalytics(instance, productSearchAnalyticsProvider.get());
        injectScanBarCodeAnalyticsViewModel(instance, scanBarCodeAnalyticsViewModelProvider.get());
        injectAppPreferencesStorage(instance, appPreferencesStorageProvider.get());
    }

    /**
     * The annotation names the field this setter targets; the setter writes it directly, so that
     * field cannot be private.
     */
    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.scan.BarcodeScannerFragment.navigator")
    public static void injectNavigator(BarcodeScannerFragment instance, Navigator navigator) {
        // No null check is done; whatever value is passed in is stored as it is.
        instance.navigator = navigator;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.scan.BarcodeScannerFragment.productSearchAnalytics")
    public static void injectProductSearchAnalytics(BarcodeScannerFragment instance,
            ProductSearchAnalytics productSearchAnalytics) {
        instance.productSearchAnalytics = productSearchAnalytics;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.scan.BarcodeScannerFragment.scanBarCodeAnalyticsViewModel")
    public static void injectScanBarCodeAnalyticsViewModel(BarcodeScannerFragment instance,
            ScanBarCodeAnalyticsViewModel scanBarCodeAnalyticsViewModel) {
        instance.scanBarCodeAnalyticsViewModel = scanBarCodeAnalyticsViewModel;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.scan.BarcodeScannerFragment.appPreferencesStorage")
    public static void injectAppPreferencesStorage(BarcodeScannerFragment instance,
            AppPreferencesStorage appPreferencesStorage) {
        instance.appPreferencesStorage = appPreferencesStorage;
    }
}
