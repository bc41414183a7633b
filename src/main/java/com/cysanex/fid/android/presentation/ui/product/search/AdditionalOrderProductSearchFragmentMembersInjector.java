/*
 * Sets the ProductSearchAnalytics field on an AdditionalOrderProductSearchFragment: create builds
 * the injector around a provider, injectMembers fetches one value from it, and the static setter
 * assigns the field.
 */
package com.cysanex.fid.android.presentation.ui.product.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchAnalytics;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdditionalOrderProductSearchFragmentMembersInjector implements MembersInjector<AdditionalOrderProductSearchFragment> {
  /**
   * Kept as a provider, so the analytics value is looked up at injection time rather than when the
   * injector is built.
   */
  public final Provider<ProductSearchAnalytics> productSearchAnalyticsProvider;

  public AdditionalOrderProductSearchFragmentMembersInjector(
      Provider<ProductSearchAnalytics> productSearchAnalyticsProvider) {
    this.productSearchAnalyticsProvider = productSearchAnalyticsProvider;
  }

  public static MembersInjector<AdditionalOrderProductSearchFragment> create(
      Provider<ProductSearchAnalytics> productSearchAnalyticsProvider) {
    return new AdditionalOrderProductSearchFragmentMembersInjector(productSearchAnalyticsProvider);
  }

  @Override
  public void injectMembers(AdditionalOrderProductSearchFragment instance) {
    injectProductSearchAnalytics(instance, productSearchAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.AdditionalOrderProductSearchFragment.productSearchAnalytics")
  public static void injectProductSearchAnalytics(AdditionalOrderProductSearchFragment instance,
      ProductSearchAnalytics productSearchAnalytics) {
    // A direct assignment, which requires the field to be reachable from this package; the static
    // form lets code inject without an injector instance.
    instance.productSearchAnalytics = productSearchAnalytics;
  }
}
