/*
 * Dagger-generated injector that sets three fields on a BasketBuilderDepartmentFragment. The
 * component builds it through create with one provider per field. injectMembers then pulls a value
 * from each provider and hands it to a static per-field setter, which assigns the fragment field
 * directly.
 */
package com.cysanex.fid.android.presentation.ui.myproducts;

import com.cysanex.fid.android.domain.repositories.QuantityBackDropArgsRepository;
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.BasketBuilderDepartmentAnalyticsViewModel;
import com.cysanex.fid.android.shared.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BasketBuilderDepartmentFragment_MembersInjector implements MembersInjector<BasketBuilderDepartmentFragment> {
  /**
   * The injector stores providers instead of resolving them here, so it obtains no dependency
   * until injectMembers runs.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider;

  private final Provider<BasketBuilderDepartmentAnalyticsViewModel> analyticsViewModelProvider;

  public BasketBuilderDepartmentFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider,
      Provider<BasketBuilderDepartmentAnalyticsViewModel> analyticsViewModelProvider) {
    this.navigatorProvider = navigatorProvider;
    this.quantityBackDropArgsRepositoryProvider = quantityBackDropArgsRepositoryProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
  }

  /**
   * Static factory called from generated component code; it only forwards its three providers to
   * the constructor in the same order.
   */
  public static MembersInjector<BasketBuilderDepartmentFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider,
      Provider<BasketBuilderDepartmentAnalyticsViewModel> analyticsViewModelProvider) {
    return new BasketBuilderDepartmentFragment_MembersInjector(navigatorProvider, quantityBackDropArgsRepositoryProvider, analyticsViewModelProvider);
  }

  @Override
  public void injectMembers(BasketBuilderDepartmentFragment instance) {
    // Each get() runs at injection time. If one throws, the fields set before it stay set and the
    // later ones stay unassigned.
    injectNavigator(instance, navigatorProvider.get());
    injectQuantityBackDropArgsRepository(instance, quantityBackDropArgsRepositoryProvider.get());
    injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must stay non-private and the fragment
   * must stay in this package. The signature string names the exact field this method targets and
   * must match that field's name.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderDepartmentFragment.analyticsViewModel")
  public static void injectAnalyticsViewModel(BasketBuilderDepartmentFragment instance,
      BasketBuilderDepartmentAnalyticsViewModel analyticsViewModel) {
    instance.analyticsViewModel = analyticsViewModel;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderDepartmentFragment.navigator")
  public static void injectNavigator(BasketBuilderDepartmentFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderDepartmentFragment.quantityBackDropArgsRepository")
  public static void injectQuantityBackDropArgsRepository(BasketBuilderDepartmentFragment instance,
      QuantityBackDropArgsRepository quantityBackDropArgsRepository) {
    instance.quantityBackDropArgsRepository = quantityBackDropArgsRepository;
  }
}
