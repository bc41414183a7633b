/*
 * Fills the navigator field of a CmsEditorialFragment. The injector holds a Provider of Navigator,
 * and each injectMembers call asks that provider for an instance and assigns it through the static
 * injectNavigator, which can also be called directly with any navigator.
 */
package com.cysanex.fid.android.presentation.ui.cms;

import com.cysanex.fid.android.shared.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CmsEditorialFragment_MembersInjector implements MembersInjector<CmsEditorialFragment> {
  private final Provider<Navigator> navigatorProvider;

  public CmsEditorialFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<CmsEditorialFragment> create(Provider<Navigator> navigatorProvider) {
    return new CmsEditorialFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(CmsEditorialFragment instance) {
    // get() is called once per injection, so whether fragments share one navigator depends on how
    // the provider is bound.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.cms.CmsEditorialFragment.navigator")
  public static void injectNavigator(CmsEditorialFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
