package com.cysanex.fid.android.account.presentation.ui.signin;

import Xi.g_2;

import account.analytics.LoginOrSignupAnalytics;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import dagger.internal.s_2;

import javax.inject.Provider;

import ui.fragments.Navigator2;

@e_2
@s_2
public final class LoginOrSignupFragmentMembersInjector implements g_2<LoginOrSignupFragment> {
  public final Provider<Navigator2> navigatorProvider;

  public final Provider<LoginOrSignupAnalytics> analyticsProvider;

  public LoginOrSignupFragmentMembersInjector(Provider<Navigator2> navigatorProvider,
      Provider<LoginOrSignupAnalytics> analyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static g_2<LoginOrSignupFragment> create(
      Provider<Navigator2> navigatorProvider, Provider<LoginOrSignupAnalytics> analyticsProvider) {
    return new LoginOrSignupFragmentMembersInjector(navigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LoginOrSignupFragment instance) {
    // Navigator is set before analytics. Each provider is queried again on every injection.
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Must match the field's full name. Renaming the field requires changing this string.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.signin.LoginOrSignupFragment.navigator")
  public static void injectNavigator(LoginOrSignupFragment instance, Navigator2 navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.signin.LoginOrSignupFragment.analytics")
  public static void injectAnalytics(LoginOrSignupFragment instance, LoginOrSignupAnalytics analytics) {
    instance.analytics = analytics;
  }
}
