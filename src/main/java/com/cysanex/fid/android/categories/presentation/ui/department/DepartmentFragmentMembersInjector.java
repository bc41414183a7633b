/*
 * Fills the injectable fields of DepartmentFragment from three providers: a FragmentDialogs, a
 * Navigator2 and a DepartmentsAnalyticsViewModel. injectMembers resolves each provider once per
 * call and assigns the result through a static per-field helper, in the order fragment util,
 * navigator, analytics view model. The helpers write the fragment's fields directly, so those
 * fields must be visible from this package. Each helper can also be used alone to set one field.
 */
package com.cysanex.fid.android.categories.presentation.ui.department;

import ui.fragments.Navigator2;

import com.cysanex.fid.android.shared.util.FragmentDialogs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import analytics.DepartmentsAnalyticsViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DepartmentFragmentMembersInjector implements MembersInjector<DepartmentFragment> {
  public final Provider<FragmentDialogs> fragmentUtilProvider;

  public final Provider<Navigator2> navigatorProvider;

  public final Provider<DepartmentsAnalyticsViewModel> departmentsAnalyticsViewModelProvider;

  public DepartmentFragmentMembersInjector(Provider<FragmentDialogs> fragmentUtilProvider,
      Provider<Navigator2> navigatorProvider,
      Provider<DepartmentsAnalyticsViewModel> departmentsAnalyticsViewModelProvider) {
    this.fragmentUtilProvider = fragmentUtilProvider;
    this.navigatorProvider = navigatorProvider;
    this.departmentsAnalyticsViewModelProvider = departmentsAnalyticsViewModelProvider;
  }

  public static MembersInjector<DepartmentFragment> create(
      Provider<FragmentDialogs> fragmentUtilProvider, Provider<Navigator2> navigatorProvider,
      Provider<DepartmentsAnalyticsViewModel> departmentsAnalyticsViewModelProvider) {
    return new DepartmentFragmentMembersInjector(fragmentUtilProvider, navigatorProvider, departmentsAnalyticsViewModelProvider);
  }

  // Every call resolves new values from the providers, so calling it again replaces all three
  // fields with the newly resolved objects.
  @Override
  public void injectMembers(DepartmentFragment instance) {
    injectFragmentUtil(instance, fragmentUtilProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDepartmentsAnalyticsViewModel(instance, departmentsAnalyticsViewModelProvider.get());
  }

  // The InjectedFieldSignature value names the fragment field written here, and it must track that
  // field if the field is renamed.
  @InjectedFieldSignature("com.cysanex.fid.android.categories.presentation.ui.department.DepartmentFragment.fragmentUtil")
  public static void injectFragmentUtil(DepartmentFragment instance, FragmentDialogs fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }

  // Writes the Navigator2 instance into the fragment's navigator field.
  @InjectedFieldSignature("com.cysanex.fid.android.categories.presentation.ui.department.DepartmentFragment.navigator")
  public static void injectNavigator(DepartmentFragment instance, Navigator2 navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.categories.presentation.ui.department.DepartmentFragment.departmentsAnalyticsViewModel")
  public static void injectDepartmentsAnalyticsViewModel(DepartmentFragment instance,
      DepartmentsAnalyticsViewModel departmentsAnalyticsViewModel) {
    instance.departmentsAnalyticsViewModel = departmentsAnalyticsViewModel;
  }
}
