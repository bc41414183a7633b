/*
 * Fills three fields of a ProductSearchFragment: analytics, app preferences storage and a
 * Navigator2. create stores one provider per field, and injectMembers asks each provider for a
 * value and passes it to the matching static setter. Each setter writes its field directly.
 */
package com.cysanex.fid.android.presentation.ui.product.search;

import ui.fragments.Navigator2;

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProductSearchFragmentMembersInjector implements MembersInjector<ProductSearchFragment> {
  /**
   * Providers are kept instead of values, so each one is resolved only when injectMembers runs.
   */
  public final Provider<ProductSearchAnalytics> analyticsProvider;

  public final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

  public final Provider<Navigator2> navigatorProvider;

  public ProductSearchFragmentMembersInjector(Provider<ProductSearchAnalytics> analyticsProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider,
      Provider<Navigator2> navigatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ProductSearchFragment> create(
      Provider<ProductSearchAnalytics> analyticsProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider,
      Provider<Navigator2> navigatorProvider) {
    return new ProductSearchFragmentMembersInjector(analyticsProvider, appPreferencesStorageProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ProductSearchFragment instance) {
    // Values are fetched and assigned one at a time in this order, so if a provider throws, the
    // earlier fields stay set and the later ones stay unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectAppPreferencesStorage(instance, appPreferencesStorageProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.ProductSearchFragment.analytics")
  public static void injectAnalytics(ProductSearchFragment instance, ProductSearchAnalytics analytics) {
    // Plain field writes, which need the fields to be visible to this package; the static setters
    // can also be called without an injector instance.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.ProductSearchFragment.appPreferencesStorage")
  public static void injectAppPreferencesStorage(ProductSearchFragment instance,
      AppPreferencesStorage appPreferencesStorage) {
    instance.appPreferencesStorage = appPreferencesStorage;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.ProductSearchFragment.navigator")
  public static void injectNavigator(ProductSearchFragment instance, Navigator2 navigator) {
    // There is no null check here or in injectMembers, so whatever the provider returns is stored.
    instance.navigator = navigator;
  }
}
