/*
 * Fills the four injected fields of a BarcodeScannerFragment from four providers. A component
 * builds the injector through create() or the constructor, which only store the providers. It then
 * calls injectMembers(), which asks each provider for a value and passes it to the matching static
 * setter. Each setter can also be called alone to set a single field, and its annotation names the
 * fragment field it writes.
 */
package com.cysanex.fid.android.presentation.ui.scan;

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchAnalytics;
import com.cysanex.fid.android.presentation.viewmodels.scan.ScanBarCodeAnalyticsViewModel;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import injection.MembersInjector;

import ui.fragments.Navigator2;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BarcodeScannerMembersInjector implements MembersInjector<BarcodeScannerFragment> {
  // Source of the navigator; get() is called once for each injectMembers() call, so whether the
  // fragment gets a shared or a fresh instance depends on how the provider is bound.
  public final Provider<Navigator2> navigatorProvider;

  public final Provider<ProductSearchAnalytics> productSearchAnalyticsProvider;

  public final Provider<ScanBarCodeAnalyticsViewModel> scanBarCodeAnalyticsViewModelProvider;

  public final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

  public BarcodeScannerMembersInjector(Provider<Navigator2> navigatorProvider,
      Provider<ProductSearchAnalytics> productSearchAnalyticsProvider,
      Provider<ScanBarCodeAnalyticsViewModel> scanBarCodeAnalyticsViewModelProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    this.navigatorProvider = navigatorProvider;
    this.productSearchAnalyticsProvider = productSearchAnalyticsProvider;
    this.scanBarCodeAnalyticsViewModelProvider = scanBarCodeAnalyticsViewModelProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
  }

  // Static factory that matches the constructor; it stores the providers without calling them, so
  // no dependency is fetched until injectMembers() runs.
  public static MembersInjector<BarcodeScannerFragment> create(
      Provider<Navigator2> navigatorProvider,
      Provider<ProductSearchAnalytics> productSearchAnalyticsProvider,
      Provider<ScanBarCodeAnalyticsViewModel> scanBarCodeAnalyticsViewModelProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    return new BarcodeScannerMembersInjector(navigatorProvider, productSearchAnalyticsProvider, scanBarCodeAnalyticsViewModelProvider, appPreferencesStorageProvider);
  }

  @Override
  public void injectMembers(BarcodeScannerFragment instance) {
    // Fields are set in this order: navigator, search analytics, scan analytics view model, then
    // preferences. If a provider throws, the fields before it are already set and the later ones
    // stay unset.
    injectNavigator(instance, navigatorProvider.get());
    injectProductSearchAnalytics(instance, productSearchAnalyticsProvider.get());
    injectScanBarCodeAnalyticsViewModel(instance, scanBarCodeAnalyticsViewModelProvider.get());
    injectAppPreferencesStorage(instance, appPreferencesStorageProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.scan.BarcodeScannerFragment.navigator")
  public static void injectNavigator(BarcodeScannerFragment instance, Navigator2 navigator) {
    // Direct assignment, so the target is a non-private, non-final field of the fragment in this
    // package, and any earlier value is overwritten.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.scan.BarcodeScannerFragment.productSearchAnalytics")
  public static void injectProductSearchAnalytics(BarcodeScannerFragment instance,
      ProductSearchAnalytics productSearchAnalytics) {
    // Like the navigator setter, this overwrites the field and works on any fragment instance,
    // attached or not.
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
