/*
 * Sets the otpAnalytics field of a ValidateOtpFragment from a Provider<OtpAnalytics> kept since
 * construction. injectMembers asks the provider for one value per call and passes it to the static
 * setter, which can also be called on its own.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import analytics.OtpAnalytics;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class ValidateOtpFragmentMembersInjector implements dagger.MembersInjector<ValidateOtpFragment> {
  public final Provider<OtpAnalytics> otpAnalyticsProvider;

  public ValidateOtpFragmentMembersInjector(Provider<OtpAnalytics> otpAnalyticsProvider) {
    this.otpAnalyticsProvider = otpAnalyticsProvider;
  }

  public static dagger.MembersInjector<ValidateOtpFragment> create(
      Provider<OtpAnalytics> otpAnalyticsProvider) {
    return new ValidateOtpFragmentMembersInjector(otpAnalyticsProvider);
  }

  @Override
  public void injectMembers(ValidateOtpFragment instance) {
    injectOtpAnalytics(instance, otpAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.ValidateOtpFragment.otpAnalytics")
  public static void injectOtpAnalytics(ValidateOtpFragment instance, OtpAnalytics otpAnalytics) {
    // A plain field write, so ValidateOtpFragment.otpAnalytics must be visible from this package,
    // and a null argument is stored as given.
    instance.otpAnalytics = otpAnalytics;
  }
}
