/*
 * Fills the injectable fields of DepartmentDetailsFragment from three providers: a Navigator2, a
 * DepartmentsAnalyticsViewModel and a FragmentDialogs. injectMembers resolves each provider once
 * per call and assigns the result through a static per-field helper, in the order navigator,
 * analytics view model, fragment util. The helpers write the fragment's fields directly, so those
 * fields must be visible from this package. Each helper can also be called on its own to set a
 * single field.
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
public final class DepartmentDetailsFragmentMembersInjector implements MembersInjector<DepartmentDetailsFragment> {
  public final Provider<Navigator2> navigatorProvider;

  public final Provider<DepartmentsAnalyticsViewModel> departmentsAnalyticsViewModelProvider;

  public final Provider<FragmentDialogs> fragmentUtilProvider;

  public DepartmentDetailsFragmentMembersInjector(Provider<Navigator2> navigatorProvider,
      Provider<DepartmentsAnalyticsViewModel> departmentsAnalyticsViewModelProvider,
      Provider<FragmentDialogs> fragmentUtilProvider) {
    this.navigatorProvider = navigatorProvider;
    this.departmentsAnalyticsViewModelProvider = departmentsAnalyticsViewModelProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
  }

  public static MembersInjector<DepartmentDetailsFragment> create(
      Provider<Navigator2> navigatorProvider,
      Provider<DepartmentsAnalyticsViewModel> departmentsAnalyticsViewModelProvider,
      Provider<FragmentDialogs> fragmentUtilProvider) {
    return new DepartmentDetailsFragmentMembersInjector(navigatorProvider, departmentsAnalyticsViewModelProvider, fragmentUtilProvider);
  }

  // Every call resolves new values from the providers, so repeating it overwrites all three fields
  // with the newly resolved objects.
  @Override
  public void injectMembers(DepartmentDetailsFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectDepartmentsAnalyticsViewModel(instance, departmentsAnalyticsViewModelProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
  }

  // The InjectedFieldSignature value names the fragment field this helper writes, and it must stay
  // in step with that field if the field is renamed.
  @InjectedFieldSignature("com.cysanex.fid.android.categories.presentation.ui.department.DepartmentDetailsFragment.navigator")
  public static void injectNavigator(DepartmentDetailsFragment instance, Navigator2 navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.categories.presentation.ui.department.DepartmentDetailsFragment.departmentsAnalyticsViewModel")
  public static void injectDepartmentsAnalyticsViewModel(DepartmentDetailsFragment instance,
      DepartmentsAnalyticsViewModel departmentsAnalyticsViewModel) {
    instance.departmentsAnalyticsViewModel = departmentsAnalyticsViewModel;
  }

  // Writes the FragmentDialogs instance into the fragment's fragmentUtil field.
  @InjectedFieldSignature("com.cysanex.fid.android.categories.presentation.ui.department.DepartmentDetailsFragment.fragmentUtil")
  public static void injectFragmentUtil(DepartmentDetailsFragment instance,
      FragmentDialogs fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }
}
