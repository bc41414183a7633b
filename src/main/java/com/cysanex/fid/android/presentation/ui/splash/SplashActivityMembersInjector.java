/*
 * Sets the two injected fields of a SplashActivity from two providers. create() or the constructor
 * only stores the providers. injectMembers() then calls get() on each and passes the results to
 * static setters, which can also be used alone and whose annotations name the target field.
 */
package com.cysanex.fid.android.presentation.ui.splash;

import app.analytics.AppsFlyerTrackingManager;
import com.cysanex.fid.android.presentation.viewmodels.splash.SplashAnalyticsViewModel;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import injection.MembersInjector;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  public final Provider<SplashAnalyticsViewModel> splashAnalyticsViewModelProvider;

  public final Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider;

  public SplashActivityMembersInjector(
      Provider<SplashAnalyticsViewModel> splashAnalyticsViewModelProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    this.splashAnalyticsViewModelProvider = splashAnalyticsViewModelProvider;
    this.appsFlyerTrackingManagerProvider = appsFlyerTrackingManagerProvider;
  }

  // Matches the constructor and calls neither provider, so nothing is fetched until
  // injectMembers().
  public static MembersInjector<SplashActivity> create(
      Provider<SplashAnalyticsViewModel> splashAnalyticsViewModelProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    return new SplashActivityMembersInjector(splashAnalyticsViewModelProvider, appsFlyerTrackingManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The view model is fetched and set before the tracking manager; if the second provider
    // throws, the first field is already set.
    injectSplashAnalyticsViewModel(instance, splashAnalyticsViewModelProvider.get());
    injectAppsFlyerTrackingManager(instance, appsFlyerTrackingManagerProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.splash.SplashActivity.splashAnalyticsViewModel")
  public static void injectSplashAnalyticsViewModel(SplashActivity instance,
      SplashAnalyticsViewModel splashAnalyticsViewModel) {
    // Plain assignment that replaces any earlier value; nothing here checks for null.
    instance.splashAnalyticsViewModel = splashAnalyticsViewModel;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.splash.SplashActivity.appsFlyerTrackingManager")
  public static void injectAppsFlyerTrackingManager(SplashActivity instance,
      AppsFlyerTrackingManager appsFlyerTrackingManager) {
    // Same pattern as the view model setter: the activity's field is overwritten with whatever
    // value is passed in.
    instance.appsFlyerTrackingManager = appsFlyerTrackingManager;
  }
}
