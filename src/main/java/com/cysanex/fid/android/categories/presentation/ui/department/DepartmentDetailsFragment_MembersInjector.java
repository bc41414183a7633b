package com.cysanex.fid.android.categories.presentation.ui.department;

import com.cysanex.fid.android.categories.presentation.analytics.DepartmentsAnalyticsViewModel;
import com.cysanex.fid.android.shared.navigation.Navigator;
import com.cysanex.fid.android.shared.util.FragmentUtil;

import dagger.internal.e_2;
import dagger.internal.k_2;
import dagger.internal.s_2;
import dagger.internal.v_2;

import tz.g_2;

@e_2
@v_2
public final class DepartmentDetailsFragment_MembersInjector implements g_2<DepartmentDetailsFragment> {
  private final s_2<Navigator> navigatorProvider;

  private final s_2<DepartmentsAnalyticsViewModel> departmentsAnalyticsViewModelProvider;

  private final s_2<FragmentUtil> fragmentUtilProvider;

  public DepartmentDetailsFragment_MembersInjector(s_2<Navigator> navigatorProvider,
      s_2<DepartmentsAnalyticsViewModel> departmentsAnalyticsViewModelProvider,
      s_2<FragmentUtil> fragmentUtilProvider) {
    this.navigatorProvider = navigatorProvider;
    this.departmentsAnalyticsViewModelProvider = departmentsAnalyticsViewModelProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
  }

  public static g_2<DepartmentDetailsFragment> create(
      s_2<Navigator> navigatorProvider,
      s_2<DepartmentsAnalyticsViewModel> departmentsAnalyticsViewModelProvider,
      s_2<FragmentUtil> fragmentUtilProvider) {
    return new DepartmentDetailsFragment_MembersInjector(navigatorProvider, departmentsAnalyticsViewModelProvider, fragmentUtilProvider);
  }

  @Override
  public void injectMembers(DepartmentDetailsFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectDepartmentsAnalyticsViewModel(instance, departmentsAnalyticsViewModelProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
  }

  /**
   * The string is the qualified name of the field written below. Keep it matching if that field is
   * renamed.
   */
  @k_2("com.cysanex.fid.android.categories.presentation.ui.department.DepartmentDetailsFragment.navigator")
  public static void injectNavigator(DepartmentDetailsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @k_2("com.cysanex.fid.android.categories.presentation.ui.department.DepartmentDetailsFragment.departmentsAnalyticsViewModel")
  public static void injectDepartmentsAnalyticsViewModel(DepartmentDetailsFragment instance,
      DepartmentsAnalyticsViewModel departmentsAnalyticsViewModel) {
    instance.departmentsAnalyticsViewModel = departmentsAnalyticsViewModel;
  }

  @k_2("com.cysanex.fid.android.categories.presentation.ui.department.DepartmentDetailsFragment.fragmentUtil")
  public static void injectFragmentUtil(DepartmentDetailsFragment instance,
      FragmentUtil fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }
}
