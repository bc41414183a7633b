/*
 * Fills the navigator and productDetailsAnalytics fields of an existing
 * CatalogsFavoriteProductDetailAlFragment. injectMembers takes one value from each stored provider
 * and hands it to the matching static setter, which writes the field directly. The setters can
 * also be called alone with ready values. create is a static shorthand for the constructor and
 * returns the instance typed as MembersInjector.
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
public final class FavoriteProductDetailAlFragmentMembersInjector implements MembersInjector<CatalogsFavoriteProductDetailAlFragment> {
  public final Provider<Navigator2> navigatorProvider;

  public final Provider<ProductDetailsTracker> productDetailsAnalyticsProvider;

  public FavoriteProductDetailAlFragmentMembersInjector(Provider<Navigator2> navigatorProvider,
      Provider<ProductDetailsTracker> productDetailsAnalyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.productDetailsAnalyticsProvider = productDetailsAnalyticsProvider;
  }

  public static MembersInjector<CatalogsFavoriteProductDetailAlFragment> create(
      Provider<Navigator2> navigatorProvider,
      Provider<ProductDetailsTracker> productDetailsAnalyticsProvider) {
    return new FavoriteProductDetailAlFragmentMembersInjector(navigatorProvider, productDetailsAnalyticsProvider);
  }

  @Override
  public void injectMembers(CatalogsFavoriteProductDetailAlFragment instance) {
    // Navigator is set before analytics. Both providers are asked on every call, so injecting the
    // same fragment twice replaces both fields with whatever the providers return at that time.
    injectNavigator(instance, navigatorProvider.get());
    injectProductDetailsAnalytics(instance, productDetailsAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts.CatalogsFavoriteProductDetailAlFragment.navigator")
  public static void injectNavigator(CatalogsFavoriteProductDetailAlFragment instance,
      Navigator2 navigator) {
    // A direct field write, so the fragment's navigator field cannot be private. A null argument
    // is stored as is.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts.CatalogsFavoriteProductDetailAlFragment.productDetailsAnalytics")
  public static void injectProductDetailsAnalytics(CatalogsFavoriteProductDetailAlFragment instance,
      ProductDetailsTracker productDetailsAnalytics) {
    instance.productDetailsAnalytics = productDetailsAnalytics;
  }
}
