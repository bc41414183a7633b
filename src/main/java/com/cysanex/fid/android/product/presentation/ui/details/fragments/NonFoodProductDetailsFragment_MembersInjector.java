/*
 * Fills three fields of a NonFoodProductDetailsFragment from Dagger providers. create and the
 * constructor store one Provider per field. injectMembers asks each provider for a value and
 * assigns it through the matching static setter, in the order analytics, navigator, dialogs
 * helper. Each static setter can also be called alone to set a single field.
 */
package com.cysanex.fid.android.product.presentation.ui.details.fragments;

import javax.inject.Provider;

import com.cysanex.fid.android.product.presentation.viewmodel.details.ProductDetailsAnalytics;
import com.cysanex.fid.android.shared.util.FragmentDialogs;
import dagger.internal.InjectedFieldSignature;
import ui.fragments.Navigator2;
import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class NonFoodProductDetailsFragment_MembersInjector implements MembersInjector<NonFoodProductDetailsFragment> {
   /**
    * Providers are stored, not their values, so no dependency is obtained until injectMembers
    * runs.
    */
   private final Provider<ProductDetailsAnalytics> analyticsViewModelProvider;

   private final Provider<Navigator2> navigatorProvider;

   private final Provider<FragmentDialogs> fragmentUtilProvider;

   public NonFoodProductDetailsFragment_MembersInjector(
      Provider<ProductDetailsAnalytics> analyticsViewModelProvider,
      Provider<Navigator2> navigatorProvider, Provider<FragmentDialogs> fragmentUtilProvider) {
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
  }

  public static MembersInjector<NonFoodProductDetailsFragment> create(
      Provider<ProductDetailsAnalytics> analyticsViewModelProvider,
      Provider<Navigator2> navigatorProvider, Provider<FragmentDialogs> fragmentUtilProvider) {
    // Adds nothing beyond the constructor; each call returns a new injector around the same
    // providers.
    return new NonFoodProductDetailsFragment_MembersInjector(analyticsViewModelProvider, navigatorProvider, fragmentUtilProvider);
  }

  @Override
  public void injectMembers(NonFoodProductDetailsFragment instance) {
    // get() is called on every provider per injection, so whether a fragment receives a shared or
    // a fresh instance depends on how each type is bound.
    injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.details.nal.NonFoodProductDetailsFragment.analyticsViewModel")
  public static void injectAnalyticsViewModel(NonFoodProductDetailsFragment instance,
      ProductDetailsAnalytics analyticsViewModel) {
    // Assigns the field directly, so the field must stay non-private and reachable from this
    // package for this to compile.
    instance.analyticsViewModel = analyticsViewModel;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.details.nal.NonFoodProductDetailsFragment.navigator")
  public static void injectNavigator(NonFoodProductDetailsFragment instance, Navigator2 navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.details.nal.NonFoodProductDetailsFragment.fragmentUtil")
  public static void injectFragmentUtil(NonFoodProductDetailsFragment instance,
      FragmentDialogs fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }
}
