/*
 * Fills the ProductSearchAnalytics field of a ProductSearchWithListFragment: create wraps the
 * provider, and each injectMembers call takes one value from it and stores that value through the
 * static setter.
 */
package com.cysanex.fid.android.presentation.ui.product.search;

import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProductSearchWithListFragmentMembersInjector implements MembersInjector<ProductSearchWithListFragment> {
  /**
   * Resolved lazily: no value is requested until injectMembers runs.
   */
  public final Provider<ProductSearchAnalytics> productSearchAnalyticsProvider;

  public ProductSearchWithListFragmentMembersInjector(
      Provider<ProductSearchAnalytics> productSearchAnalyticsProvider) {
    this.productSearchAnalyticsProvider = productSearchAnalyticsProvider;
  }

  public static MembersInjector<ProductSearchWithListFragment> create(
      Provider<ProductSearchAnalytics> productSearchAnalyticsProvider) {
    return new ProductSearchWithListFragmentMembersInjector(productSearchAnalyticsProvider);
  }

  @Override
  public void injectMembers(ProductSearchWithListFragment instance) {
    // Each call asks the provider again and overwrites the field with the result.
    injectProductSearchAnalytics(instance, productSearchAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.ProductSearchWithListFragment.productSearchAnalytics")
  public static void injectProductSearchAnalytics(ProductSearchWithListFragment instance,
      ProductSearchAnalytics productSearchAnalytics) {
    // Writes the field without any check, so the value it is given is stored as is, null included.
    instance.productSearchAnalytics = productSearchAnalytics;
  }
}
