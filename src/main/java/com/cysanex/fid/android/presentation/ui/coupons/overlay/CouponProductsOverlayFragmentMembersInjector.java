/*
 * Fills three fields of CouponProductsOverlayBottomSheetFragment from providers given at
 * construction. injectMembers asks each provider for a value on every call, in the order
 * navigator, quantityBackDropArgsRepository, analyticsViewModel. It stores each value through a
 * static setter that writes the field directly. The setters can also be called alone to set one
 * field, and create is a static factory matching the constructor.
 */
package com.cysanex.fid.android.presentation.ui.coupons.overlay;

import com.cysanex.fid.android.data.repositories.SelectedModelHolder;
import com.cysanex.fid.android.presentation.viewmodels.coupons.overlay.AnalyticsViewModel;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.fragments.Navigator2;

@DaggerGenerated
@QualifierMetadata
public final class CouponProductsOverlayFragmentMembersInjector implements MembersInjector<CouponProductsOverlayBottomSheetFragment> {
  public final Provider<Navigator2> navigatorProvider;

  /**
   * Supplies the SelectedModelHolder stored in the fragment's quantityBackDropArgsRepository
   * field.
   */
  public final Provider<SelectedModelHolder> quantityBackDropArgsRepositoryProvider;

  public final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  public CouponProductsOverlayFragmentMembersInjector(Provider<Navigator2> navigatorProvider,
      Provider<SelectedModelHolder> quantityBackDropArgsRepositoryProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider) {
    this.navigatorProvider = navigatorProvider;
    this.quantityBackDropArgsRepositoryProvider = quantityBackDropArgsRepositoryProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
  }

  public static MembersInjector<CouponProductsOverlayBottomSheetFragment> create(
      Provider<Navigator2> navigatorProvider,
      Provider<SelectedModelHolder> quantityBackDropArgsRepositoryProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider) {
    return new CouponProductsOverlayFragmentMembersInjector(navigatorProvider, quantityBackDropArgsRepositoryProvider, analyticsViewModelProvider);
  }

  @Override
  public void injectMembers(CouponProductsOverlayBottomSheetFragment instance) {
    // Each get() happens at injection time, so whether the fragment gets a fresh or a shared
    // object is up to the provider passed in; a provider that throws leaves the fields after it
    // unset.
    injectNavigator(instance, navigatorProvider.get());
    injectQuantityBackDropArgsRepository(instance, quantityBackDropArgsRepositoryProvider.get());
    injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.coupons.overlay.CouponProductsOverlayBottomSheetFragment.analyticsViewModel")
  public static void injectAnalyticsViewModel(CouponProductsOverlayBottomSheetFragment instance,
      AnalyticsViewModel analyticsViewModel) {
    // Writes the field directly, so the fragment's analyticsViewModel field must be visible from
    // this package; the annotation records which field this setter targets.
    instance.analyticsViewModel = analyticsViewModel;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.coupons.overlay.CouponProductsOverlayBottomSheetFragment.navigator")
  public static void injectNavigator(CouponProductsOverlayBottomSheetFragment instance,
      Navigator2 navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.coupons.overlay.CouponProductsOverlayBottomSheetFragment.quantityBackDropArgsRepository")
  public static void injectQuantityBackDropArgsRepository(
      CouponProductsOverlayBottomSheetFragment instance,
      SelectedModelHolder quantityBackDropArgsRepository) {
    instance.quantityBackDropArgsRepository = quantityBackDropArgsRepository;
  }
}
