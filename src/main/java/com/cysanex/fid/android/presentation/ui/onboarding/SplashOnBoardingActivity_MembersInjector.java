/*
 * Sets the splashAnalyticsViewModel field of SplashOnBoardingActivity. injectMembers reads one
 * SplashAnalyticsViewModel from the stored provider and hands it to the static setter, which
 * assigns the field directly.
 */
package com.cysanex.fid.android.presentation.ui.onboarding;

import com.cysanex.fid.android.presentation.viewmodels.splash.SplashAnalyticsViewModel;

import injectors.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SplashOnBoardingActivity_MembersInjector implements MembersInjector<SplashOnBoardingActivity> {
  /**
   * get is called on every injectMembers call, so whether the same view model is reused across
   * injections is up to the provider.
   */
  public final Provider<SplashAnalyticsViewModel> splashAnalyticsViewModelProvider;

  public SplashOnBoardingActivity_MembersInjector(
      Provider<SplashAnalyticsViewModel> splashAnalyticsViewModelProvider) {
    this.splashAnalyticsViewModelProvider = splashAnalyticsViewModelProvider;
  }

  public static MembersInjector<SplashOnBoardingActivity> create(
      Provider<SplashAnalyticsViewModel> splashAnalyticsViewModelProvider) {
    return new SplashOnBoardingActivity_MembersInjector(splashAnalyticsViewModelProvider);
  }

  @Override
  public void injectMembers(SplashOnBoardingActivity instance) {
    injectSplashAnalyticsViewModel(instance, splashAnalyticsViewModelProvider.get());
  }

  /**
   * Static and public so it can write the field without a members-injector instance; the field
   * therefore cannot be private or final.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.onboarding.SplashOnBoardingActivity.splashAnalyticsViewModel")
  public static void injectSplashAnalyticsViewModel(SplashOnBoardingActivity instance,
      SplashAnalyticsViewModel splashAnalyticsViewModel) {
    instance.splashAnalyticsViewModel = splashAnalyticsViewModel;
  }
}
