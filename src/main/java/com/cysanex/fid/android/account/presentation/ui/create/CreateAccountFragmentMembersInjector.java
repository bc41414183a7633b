/*
 * Fills four fields of a CreateAccountFragment: the app environment, the signup analytics, the
 * build info and the dialog helper. injectMembers resolves each provider once per call, in that
 * order, and writes each value through a static per-field method. A caller holding the values may
 * also use those methods alone without the injector.
 */
package com.cysanex.fid.android.account.presentation.ui.create;

import dagger.MembersInjector;

import com.cysanex.fid.android.shared.util.ApplicationBuildInfo;
import com.cysanex.fid.android.shared.util.FragmentDialogs;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import account.analytics.LoginOrSignupAnalytics;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CreateAccountFragmentMembersInjector implements MembersInjector<CreateAccountFragment> {
  /**
   * Providers are stored untouched, and none is called before injectMembers.
   */
  public final Provider<AppEnvironment> appEnvironmentProvider;

  public final Provider<LoginOrSignupAnalytics> analyticsProvider;

  public final Provider<ApplicationBuildInfo> applicationBuildInfoProvider;

  public final Provider<FragmentDialogs> fragmentUtilProvider;

  public CreateAccountFragmentMembersInjector(Provider<AppEnvironment> appEnvironmentProvider,
      Provider<LoginOrSignupAnalytics> analyticsProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider,
      Provider<FragmentDialogs> fragmentUtilProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.analyticsProvider = analyticsProvider;
    this.applicationBuildInfoProvider = applicationBuildInfoProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
  }

  /**
   * Static form of the constructor that returns the MembersInjector interface.
   */
  public static MembersInjector<CreateAccountFragment> create(
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<LoginOrSignupAnalytics> analyticsProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider,
      Provider<FragmentDialogs> fragmentUtilProvider) {
    return new CreateAccountFragmentMembersInjector(appEnvironmentProvider, analyticsProvider, applicationBuildInfoProvider, fragmentUtilProvider);
  }

  /**
   * A provider that throws stops injection midway, leaving earlier fields set and later ones at
   * their previous values.
   */
  @Override
  public void injectMembers(CreateAccountFragment instance) {
    injectAppEnvironment(instance, appEnvironmentProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectApplicationBuildInfo(instance, applicationBuildInfoProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
  }

  /**
   * Writes appEnvironment directly, so the field must be reachable from this package; there is no
   * null check.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.create.CreateAccountFragment.appEnvironment")
  public static void injectAppEnvironment(CreateAccountFragment instance,
      AppEnvironment appEnvironment) {
    instance.appEnvironment = appEnvironment;
  }

  /**
   * Stores the LoginOrSignupAnalytics instance in analytics, replacing whatever was there.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.create.CreateAccountFragment.analytics")
  public static void injectAnalytics(CreateAccountFragment instance,
      LoginOrSignupAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Assigns applicationBuildInfo; repeat calls overwrite it.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.create.CreateAccountFragment.applicationBuildInfo")
  public static void injectApplicationBuildInfo(CreateAccountFragment instance,
      ApplicationBuildInfo applicationBuildInfo) {
    instance.applicationBuildInfo = applicationBuildInfo;
  }

  /**
   * Written last by injectMembers; it sets the fragmentUtil field to the given FragmentDialogs.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.create.CreateAccountFragment.fragmentUtil")
  public static void injectFragmentUtil(CreateAccountFragment instance, FragmentDialogs fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }
}
