/*
 * Sets the navigator and analytics fields of a LoginOrSignupFragment from two providers.
 * injectMembers fetches from each provider and calls the matching static setter, navigator first
 * and then analytics. The static setters can also be used on their own to set one field with an
 * object already in hand.
 */
package com.cysanex.fid.android.account.presentation.ui.signin;

import dagger.MembersInjector;

import account.analytics.LoginOrSignupAnalytics;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.fragments.Navigator2;

@DaggerGenerated
@QualifierMetadata
public final class LoginOrSignupFragmentMembersInjector implements MembersInjector<LoginOrSignupFragment> {
  /**
   * Both providers are asked afresh on every injectMembers call, so whether the fragment gets a
   * shared instance depends on their scope.
   */
  public final Provider<Navigator2> navigatorProvider;

  public final Provider<LoginOrSignupAnalytics> analyticsProvider;

  public LoginOrSignupFragmentMembersInjector(Provider<Navigator2> navigatorProvider,
      Provider<LoginOrSignupAnalytics> analyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LoginOrSignupFragment> create(
      Provider<Navigator2> navigatorProvider, Provider<LoginOrSignupAnalytics> analyticsProvider) {
    return new LoginOrSignupFragmentMembersInjector(navigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LoginOrSignupFragment instance) {
    // If analyticsProvider.get throws, navigator has already been written and analytics keeps its
    // old value.
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.signin.LoginOrSignupFragment.navigator")
  public static void injectNavigator(LoginOrSignupFragment instance, Navigator2 navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.signin.LoginOrSignupFragment.analytics")
  public static void injectAnalytics(LoginOrSignupFragment instance, LoginOrSignupAnalytics analytics) {
    instance.analytics = analytics;
  }
}
