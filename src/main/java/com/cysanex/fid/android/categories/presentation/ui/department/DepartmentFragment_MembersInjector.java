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
public final class DepartmentFragment_MembersInjector implements g_2<DepartmentFragment> {
  private final s_2<FragmentUtil> fragmentUtilProvider;

  private final s_2<Navigator> navigatorProvider;

  private final s_2<DepartmentsAnalyticsViewModel> departmentsAnalyticsViewModelProvider;

  public DepartmentFragment_MembersInjector(s_2<FragmentUtil> fragmentUtilProvider,
      s_2<Navigator> navigatorProvider,
      s_2<DepartmentsAnalyticsViewModel> departmentsAnalyticsViewModelProvider) {
    this.fragmentUtilProvider = fragmentUtilProvider;
    this.navigatorProvider = navigatorProvider;
    this.departmentsAnalyticsViewModelProvider = departmentsAnalyticsViewModelProvider;
  }

  public static g_2<DepartmentFragment> create(s_2<FragmentUtil> fragmentUtilProvider,
      s_2<Navigator> navigatorProvider,
      s_2<DepartmentsAnalyticsViewModel> departmentsAnalyticsViewModelProvider) {
    return new DepartmentFragment_MembersInjector(fragmentUtilProvider, navigatorProvider, departmentsAnalyticsViewModelProvider);
  }

  @Override
  public void injectMembers(DepartmentFragment instance) {
    injectFragmentUtil(instance, fragmentUtilProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDepartmentsAnalyticsViewModel(instance, departmentsAnalyticsViewModelProvider.get());
  }

  /**
   * The string is the qualified name of the field assigned below. Keep it matching if that field
   * is renamed.
   */
  @k_2("com.cysanex.fid.android.categories.presentation.ui.department.DepartmentFragment.fragmentUtil")
  public static void injectFragmentUtil(DepartmentFragment instance, FragmentUtil fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }

  @k_2("com.cysanex.fid.android.categories.presentation.ui.department.DepartmentFragment.navigator")
  public static void injectNavigator(DepartmentFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @k_2("com.cysanex.fid.android.categories.presentation.ui.department.DepartmentFragment.departmentsAnalyticsViewModel")
  public static void injectDepartmentsAnalyticsViewModel(DepartmentFragment instance,
      DepartmentsAnalyticsViewModel departmentsAnalyticsViewModel) {
    instance.departmentsAnalyticsViewModel = departmentsAnalyticsViewModel;
  }
}
