/*
 * Fills the productSearchAnalytics field of an AdditionalOrderProductSearchFragment from a
 * Provider. injectMembers asks the provider for a value on each call and hands it to the static
 * setter, which writes the field directly.
 */
package com.cysanex.fid.android.presentation.ui.product.search;

import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchAnalytics;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class AdditionalOrderProductSearchFragment_MembersInjector implements MembersInjector<AdditionalOrderProductSearchFragment> {
  /**
   * Stored as a Provider rather than a value, so every injectMembers call does a new get(), and
   * the binding decides whether that yields a shared instance.
   */
  private final Provider<ProductSearchAnalytics> productSearchAnalyticsProvider;

  public AdditionalOrderProductSearchFragment_MembersInjector(
      Provider<ProductSearchAnalytics> productSearchAnalyticsProvider) {
    this.productSearchAnalyticsProvider = productSearchAnalyticsProvider;
  }

  public static MembersInjector<AdditionalOrderProductSearchFragment> create(
      Provider<ProductSearchAnalytics> productSearchAnalyticsProvider) {
    return new AdditionalOrderProductSearchFragment_MembersInjector(productSearchAnalyticsProvider);
  }

  @Override
  public void injectMembers(AdditionalOrderProductSearchFragment instance) {
    injectProductSearchAnalytics(instance, productSearchAnalyticsProvider.get());
  }

  /**
   * Static, so one field can be set without an injector instance; the annotation names the exact
   * field this setter targets.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.AdditionalOrderProductSearchFragment.productSearchAnalytics")
  public static void injectProductSearchAnalytics(AdditionalOrderProductSearchFragment instance,
      ProductSearchAnalytics productSearchAnalytics) {
    // Direct assignment, so the field must be non-private and visible from this package; a null
    // argument is stored as is.
    instance.productSearchAnalytics = productSearchAnalytics;
  }
}
