/*
 * Injects the navigator and productDetailsAnalytics fields of the fragment using two providers
 * given by Dagger. create builds an injector holding both providers, and injectMembers takes one
 * value from each, calling the static setters in order: navigator, then analytics. Because those
 * setters are public and static and write the fields directly, each field can also be set
 * independently with any supplied value.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts;

import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.ProductDetailsAnalytics;
import com.cysanex.fid.android.shared.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class CatalogsFavoriteProductDetailNalFragment_MembersInjector implements MembersInjector<CatalogsFavoriteProductDetailNalFragment> {
  /**
   * Holding providers, not resolved values, means every injectMembers call resolves the
   * dependencies afresh; their scope decides whether repeated calls share one object.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ProductDetailsAnalytics> productDetailsAnalyticsProvider;

  public CatalogsFavoriteProductDetailNalFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<ProductDetailsAnalytics> productDetailsAnalyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.productDetailsAnalyticsProvider = productDetailsAnalyticsProvider;
  }

  public static MembersInjector<CatalogsFavoriteProductDetailNalFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<ProductDetailsAnalytics> productDetailsAnalyticsProvider) {
    return new CatalogsFavoriteProductDetailNalFragment_MembersInjector(navigatorProvider, productDetailsAnalyticsProvider);
  }

  /**
   * The order is fixed, navigator before analytics, so a failure from the first provider leaves
   * the second field unassigned.
   */
  @Override
  public void injectMembers(CatalogsFavoriteProductDetailNalFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectProductDetailsAnalytics(instance, productDetailsAnalyticsProvider.get());
  }

  /**
   * Direct field assignment requires the field to be accessible from this package; the annotation
   * records the field's fully qualified name.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts.CatalogsFavoriteProductDetailNalFragment.navigator")
  public static void injectNavigator(CatalogsFavoriteProductDetailNalFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Replaces whatever the field held before, with no null check on the incoming value.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts.CatalogsFavoriteProductDetailNalFragment.productDetailsAnalytics")
  public static void injectProductDetailsAnalytics(CatalogsFavoriteProductDetailNalFragment instance,
      ProductDetailsAnalytics productDetailsAnalytics) {
    instance.productDetailsAnalytics = productDetailsAnalytics;
  }
}
