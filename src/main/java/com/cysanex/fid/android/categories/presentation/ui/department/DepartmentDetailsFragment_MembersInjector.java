/*
 * Fills three fields of DepartmentDetailsFragment: navigator, departmentsAnalyticsViewModel and
 * fragmentUtil. injectMembers takes one value from each provider and hands it to a static setter
 * that writes the field directly, so those fields must stay non-private and non-final. The static
 * setters take a ready value, so a single field can be set without any provider.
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
public final class DepartmentDetailsFragment_MembersInjector implements MembersInjector<DepartmentDetailsFragment> {
  /**
   * Providers are called only when injectMembers runs, once per field per call; injecting the same
   * fragment twice fetches new values and overwrites the fields.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DepartmentsAnalyticsViewModel> departmentsAnalyticsViewModelProvider;

  private final Provider<FragmentDialogs> fragmentUtilProvider;

  public DepartmentDetailsFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<DepartmentsAnalyticsViewModel> departmentsAnalyticsViewModelProvider,
      Provider<FragmentDialogs> fragmentUtilProvider) {
    this.navigatorProvider = navigatorProvider;
    this.departmentsAnalyticsViewModelProvider = departmentsAnalyticsViewModelProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
  }

  public static MembersInjector<DepartmentDetailsFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<DepartmentsAnalyticsViewModel> departmentsAnalyticsViewModelProvider,
      Provider<FragmentDialogs> fragmentUtilProvider) {
    return new DepartmentDetailsFragment_MembersInjector(navigatorProvider, departmentsAnalyticsViewModelProvider, fragmentUtilProvider);
  }

  @Override
  public void injectMembers(DepartmentDetailsFragment instance) {
    // Fields are set in the order navigator, view model, dialogs; each provider is called just
    // before its setter, so a provider that throws leaves the later fields unset.
    injectNavigator(instance, navigatorProvider.get());
    injectDepartmentsAnalyticsViewModel(instance, departmentsAnalyticsViewModelProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
  }

  /**
   * Plain assignment with no null check; a null navigator passed in is stored as is.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.categories.presentation.ui.department.DepartmentDetailsFragment.navigator")
  public static void injectNavigator(DepartmentDetailsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.categories.presentation.ui.department.DepartmentDetailsFragment.departmentsAnalyticsViewModel")
  public static void injectDepartmentsAnalyticsViewModel(DepartmentDetailsFragment instance,
      DepartmentsAnalyticsViewModel departmentsAnalyticsViewModel) {
    instance.departmentsAnalyticsViewModel = departmentsAnalyticsViewModel;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.categories.presentation.ui.department.DepartmentDetailsFragment.fragmentUtil")
  public static void injectFragmentUtil(DepartmentDetailsFragment instance,
      FragmentDialogs fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }
}
