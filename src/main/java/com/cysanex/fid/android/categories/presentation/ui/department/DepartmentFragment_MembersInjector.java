/*
 * Fills fragmentUtil, navigator and departmentsAnalyticsViewModel on DepartmentFragment, in that
 * order. injectMembers fetches one value per provider and passes it to a static setter that
 * assigns the field directly, so each of these fields must be non-private and non-final. The
 * setters can also be called on their own with ready values, bypassing the providers.
 */
package com.cysanex.fid.android.categories.presentation.ui.department;

import com.cysanex.fid.android.categories.presentation.analytics.DepartmentsAnalyticsViewModel;
import com.cysanex.fid.android.shared.navigation.Navigator;
import com.cysanex.fid.android.shared.util.FragmentDialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class DepartmentFragment_MembersInjector implements MembersInjector<DepartmentFragment> {
  /**
   * Held for the injector's lifetime and called only inside injectMembers, once per field per
   * call.
   */
  private final Provider<FragmentDialogs> fragmentUtilProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DepartmentsAnalyticsViewModel> departmentsAnalyticsViewModelProvider;

  public DepartmentFragment_MembersInjector(Provider<FragmentDialogs> fragmentUtilProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DepartmentsAnalyticsViewModel> departmentsAnalyticsViewModelProvider) {
    this.fragmentUtilProvider = fragmentUtilProvider;
    this.navigatorProvider = navigatorProvider;
    this.departmentsAnalyticsViewModelProvider = departmentsAnalyticsViewModelProvider;
  }

  public static MembersInjector<DepartmentFragment> create(Provider<FragmentDialogs> fragmentUtilProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DepartmentsAnalyticsViewModel> departmentsAnalyticsViewModelProvider) {
    return new DepartmentFragment_MembersInjector(fragmentUtilProvider, navigatorProvider, departmentsAnalyticsViewModelProvider);
  }

  @Override
  public void injectMembers(DepartmentFragment instance) {
    // Dialogs are set first, then the navigator, then the view model; if a provider throws, the
    // fields after it keep their previous values.
    injectFragmentUtil(instance, fragmentUtilProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDepartmentsAnalyticsViewModel(instance, departmentsAnalyticsViewModelProvider.get());
  }

  /**
   * Each static setter does no null check, so a null argument is stored unchanged.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.categories.presentation.ui.department.DepartmentFragment.fragmentUtil")
  public static void injectFragmentUtil(DepartmentFragment instance, FragmentDialogs fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.categories.presentation.ui.department.DepartmentFragment.navigator")
  public static void injectNavigator(DepartmentFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.categories.presentation.ui.department.DepartmentFragment.departmentsAnalyticsViewModel")
  public static void injectDepartmentsAnalyticsViewModel(DepartmentFragment instance,
      DepartmentsAnalyticsViewModel departmentsAnalyticsViewModel) {
    instance.departmentsAnalyticsViewModel = departmentsAnalyticsViewModel;
  }
}
