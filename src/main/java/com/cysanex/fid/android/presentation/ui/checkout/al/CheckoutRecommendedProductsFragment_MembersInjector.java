/*
 * Sets a CheckoutRecommendedProductsFragment's navigator field from a Dagger provider.
 * injectMembers fetches a value on each call and passes it to the static setter, which callers can
 * also use directly.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al;

import com.cysanex.fid.android.shared.navigation.Navigator;

import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class CheckoutRecommendedProductsFragment_MembersInjector implements MembersInjector<CheckoutRecommendedProductsFragment> {
  private final Provider<Navigator> navigatorProvider;

  public CheckoutRecommendedProductsFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<CheckoutRecommendedProductsFragment> create(
      Provider<Navigator> navigatorProvider) {
    return new CheckoutRecommendedProductsFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(CheckoutRecommendedProductsFragment instance) {
    // A fresh get() runs on each injection; whether fragments share one Navigator depends on the
    // provider's scope.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutRecommendedProductsFragment.navigator")
  public static void injectNavigator(CheckoutRecommendedProductsFragment instance,
      Navigator navigator) {
    // Assigns the field directly, so that field must be visible to this package.
    instance.navigator = navigator;
  }
}
