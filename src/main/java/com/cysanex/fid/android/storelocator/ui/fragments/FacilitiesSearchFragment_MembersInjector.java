/*
 * Fills the application, navigator and fragmentUtil fields of a FacilitiesSearchFragment from
 * three providers. injectMembers gets a fresh value from each provider and passes it to one static
 * setter per field. The setters can also be called directly with values obtained elsewhere. Fields
 * are assigned in a fixed order, so if a provider throws, the fields after it stay unset.
 */
package com.cysanex.fid.android.storelocator.ui.fragments;

import dagger.MembersInjector;

import android.app.Application;

import com.cysanex.fid.android.shared.util.FragmentUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.cysanex.fid.android.shared.navigation.Navigator;

@QualifierMetadata
@DaggerGenerated
public final class FacilitiesSearchFragment_MembersInjector implements MembersInjector<FacilitiesSearchFragment> {
  public final Provider<Application> applicationProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<FragmentUtil> fragmentUtilProvider;

  public FacilitiesSearchFragment_MembersInjector(Provider<Application> applicationProvider,
      Provider<Navigator> navigatorProvider, Provider<FragmentUtil> fragmentUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.navigatorProvider = navigatorProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
  }

  public static MembersInjector<FacilitiesSearchFragment> create(
      Provider<Application> applicationProvider, Provider<Navigator> navigatorProvider,
      Provider<FragmentUtil> fragmentUtilProvider) {
    return new FacilitiesSearchFragment_MembersInjector(applicationProvider, navigatorProvider, fragmentUtilProvider);
  }

  @Override
  public void injectMembers(FacilitiesSearchFragment instance) {
    // Each get runs at injection time, so whether a value is shared depends on how the provider
    // was bound, not on this class.
    injectApplication(instance, applicationProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
  }

  /**
   * The signature string names the target field. It must match the field on
   * FacilitiesSearchFragment, and that field must be non-private for this direct assignment to
   * compile.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.storelocator.ui.fragments.FacilitiesSearchFragment.application")
  public static void injectApplication(FacilitiesSearchFragment instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.storelocator.ui.fragments.FacilitiesSearchFragment.navigator")
  public static void injectNavigator(FacilitiesSearchFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.storelocator.ui.fragments.FacilitiesSearchFragment.fragmentUtil")
  public static void injectFragmentUtil(FacilitiesSearchFragment instance,
      FragmentUtil fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }
}
