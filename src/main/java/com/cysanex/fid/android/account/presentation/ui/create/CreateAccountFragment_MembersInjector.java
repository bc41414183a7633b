/*
 * Fills four fields of a CreateAccountFragment: the app environment, sign-in or sign-up analytics,
 * build information and a dialog helper. Providers are stored when the object is made, and each
 * injectMembers call takes one value per provider and writes it through a static setter. The
 * setters assign the fields directly, so those fields must be visible from this package. Any
 * setter can be used alone to set just its own field.
 */
package com.cysanex.fid.android.account.presentation.ui.create;

import com.cysanex.fid.android.account.presentation.analytics.LoginOrSignupAnalytics;
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo;
import com.cysanex.fid.android.shared.util.FragmentDialogs;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  /**
   * Providers are held instead of resolved values, so nothing is fetched until injectMembers runs.
   */
  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<LoginOrSignupAnalytics> analyticsProvider;

  private final Provider<ApplicationBuildInfo> applicationBuildInfoProvider;

  private final Provider<FragmentDialogs> fragmentUtilProvider;

  public CreateAccountFragment_MembersInjector(Provider<AppEnvironment> appEnvironmentProvider,
      Provider<LoginOrSignupAnalytics> analyticsProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider,
      Provider<FragmentDialogs> fragmentUtilProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.analyticsProvider = analyticsProvider;
    this.applicationBuildInfoProvider = applicationBuildInfoProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
  }

  /**
   * Same as the constructor. The four arguments are stored in the order given.
   */
  public static MembersInjector<CreateAccountFragment> create(
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<LoginOrSignupAnalytics> analyticsProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider,
      Provider<FragmentDialogs> fragmentUtilProvider) {
    return new CreateAccountFragment_MembersInjector(appEnvironmentProvider, analyticsProvider, applicationBuildInfoProvider, fragmentUtilProvider);
  }

  /**
   * Fields are written in declaration order. If a provider's get() throws, the fields already
   * assigned stay set and the remaining ones are left as they were.
   */
  @Override
  public void injectMembers(CreateAccountFragment instance) {
    injectAppEnvironment(instance, appEnvironmentProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectApplicationBuildInfo(instance, applicationBuildInfoProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
  }

  /**
   * The environment object is stored as given, with no null check.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.create.CreateAccountFragment.appEnvironment")
  public static void injectAppEnvironment(CreateAccountFragment instance, AppEnvironment appEnvironment) {
    instance.appEnvironment = appEnvironment;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.create.CreateAccountFragment.analytics")
  public static void injectAnalytics(CreateAccountFragment instance, LoginOrSignupAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The value is assigned directly, and a second call simply overwrites the earlier value.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.create.CreateAccountFragment.applicationBuildInfo")
  public static void injectApplicationBuildInfo(CreateAccountFragment instance,
      ApplicationBuildInfo applicationBuildInfo) {
    instance.applicationBuildInfo = applicationBuildInfo;
  }

  /**
   * The field is named fragmentUtil but typed FragmentDialogs. The signature string must keep the
   * field's real name, fragmentUtil, not the type name.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.create.CreateAccountFragment.fragmentUtil")
  public static void injectFragmentUtil(CreateAccountFragment instance, FragmentDialogs fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }
}
