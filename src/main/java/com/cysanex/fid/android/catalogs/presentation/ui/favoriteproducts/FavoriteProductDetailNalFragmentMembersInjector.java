/*
 * Fills the navigator and productDetailsAnalytics fields of an existing
 * CatalogsFavoriteProductDetailNalFragment. injectMembers reads each stored provider once per call
 * and passes the result to the matching static setter, which assigns the field directly. Those
 * setters also work alone when the values are already at hand. create only wraps the constructor
 * and returns the result typed as MembersInjector.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts;

import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state.ProductDetailsTracker;

import ui.fragments.Navigator2;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import inject.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FavoriteProductDetailNalFragmentMembersInjector implements MembersInjector<CatalogsFavoriteProductDetailNalFragment> {
  public final Provider<Navigator2> navigatorProvider;

  public final Provider<ProductDetailsTracker> productDetailsAnalyticsProvider;

  public FavoriteProductDetailNalFragmentMembersInjector(Provider<Navigator2> navigatorProvider,
      Provider<ProductDetailsTracker> productDetailsAnalyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.productDetailsAnalyticsProvider = productDetailsAnalyticsProvider;
  }

  public static MembersInjector<CatalogsFavoriteProductDetailNalFragment> create(
      Provider<Navigator2> navigatorProvider,
      Provider<ProductDetailsTracker> productDetailsAnalyticsProvider) {
    return new FavoriteProductDetailNalFragmentMembersInjector(navigatorProvider, productDetailsAnalyticsProvider);
  }

  @Override
  public void injectMembers(CatalogsFavoriteProductDetailNalFragment instance) {
    // Order is navigator, then analytics. Nothing is remembered between calls, so a second
    // injection of the same fragment overwrites both fields with fresh provider results.
    injectNavigator(instance, navigatorProvider.get());
    injectProductDetailsAnalytics(instance, productDetailsAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts.CatalogsFavoriteProductDetailNalFragment.navigator")
  public static void injectNavigator(CatalogsFavoriteProductDetailNalFragment instance,
      Navigator2 navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts.CatalogsFavoriteProductDetailNalFragment.productDetailsAnalytics")
  public static void injectProductDetailsAnalytics(
      CatalogsFavoriteProductDetailNalFragment instance,
      ProductDetailsTracker productDetailsAnalytics) {
    // Plain assignment into a non-private field of the fragment; no check is made, so a null
    // tracker is stored unchanged.
    instance.productDetailsAnalytics = productDetailsAnalytics;
  }
}
