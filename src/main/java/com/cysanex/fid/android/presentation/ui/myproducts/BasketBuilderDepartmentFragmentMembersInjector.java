/*
 * Fills three fields of a BasketBuilderDepartmentFragment from providers fixed at construction: a
 * Navigator2, a SelectedModelHolder and a BasketBuilderAnalyticsViewModel. injectMembers calls
 * get() once on each provider, in that order, and passes each result to its static setter. The
 * setters are public and static, so a single field can also be set without the providers.
 */
package com.cysanex.fid.android.presentation.ui.myproducts;

import com.cysanex.fid.android.data.repositories.SelectedModelHolder;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ui.fragments.Navigator2;
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.BasketBuilderAnalyticsViewModel;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class BasketBuilderDepartmentFragmentMembersInjector implements dagger.MembersInjector<BasketBuilderDepartmentFragment> {
  public final Provider<Navigator2> navigatorProvider;

  /**
   * Supplies a SelectedModelHolder. That is the type written into the fragment's
   * quantityBackDropArgsRepository field.
   */
  public final Provider<SelectedModelHolder> quantityBackDropArgsRepositoryProvider;

  public final Provider<BasketBuilderAnalyticsViewModel> analyticsViewModelProvider;

  public BasketBuilderDepartmentFragmentMembersInjector(Provider<Navigator2> navigatorProvider,
      Provider<SelectedModelHolder> quantityBackDropArgsRepositoryProvider,
      Provider<BasketBuilderAnalyticsViewModel> analyticsViewModelProvider) {
    this.navigatorProvider = navigatorProvider;
    this.quantityBackDropArgsRepositoryProvider = quantityBackDropArgsRepositoryProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
  }

  /**
   * Returns the injector typed only as dagger.MembersInjector, so callers depend on injectMembers
   * alone.
   */
  public static dagger.MembersInjector<BasketBuilderDepartmentFragment> create(
      Provider<Navigator2> navigatorProvider,
      Provider<SelectedModelHolder> quantityBackDropArgsRepositoryProvider,
      Provider<BasketBuilderAnalyticsViewModel> analyticsViewModelProvider) {
    return new BasketBuilderDepartmentFragmentMembersInjector(navigatorProvider, quantityBackDropArgsRepositoryProvider, analyticsViewModelProvider);
  }

  @Override
  public void injectMembers(BasketBuilderDepartmentFragment instance) {
    // Every injectMembers call makes a fresh get() on each provider. Whether that yields a new
    // object or a shared one depends on the binding's scope.
    injectNavigator(instance, navigatorProvider.get());
    injectQuantityBackDropArgsRepository(instance, quantityBackDropArgsRepositoryProvider.get());
    injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderDepartmentFragment.navigator")
  public static void injectNavigator(BasketBuilderDepartmentFragment instance,
      Navigator2 navigator) {
    // Each setter is a direct field write, so the target fields in BasketBuilderDepartmentFragment
    // must be visible from this package. Values, including null, are stored without checks, and
    // the annotation string names the field being written.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderDepartmentFragment.analyticsViewModel")
  public static void injectAnalyticsViewModel(BasketBuilderDepartmentFragment instance,
      BasketBuilderAnalyticsViewModel analyticsViewModel) {
    instance.analyticsViewModel = analyticsViewModel;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderDepartmentFragment.quantityBackDropArgsRepository")
  public static void injectQuantityBackDropArgsRepository(
      BasketBuilderDepartmentFragment instance,
      SelectedModelHolder quantityBackDropArgsRepository) {
    instance.quantityBackDropArgsRepository = quantityBackDropArgsRepository;
  }
}
