/*
 * Sets the otpAnalytics field of a SecretCodeFragment from a Provider<OtpAnalytics> kept since
 * construction. injectMembers asks the provider for one value per call and passes it to the static
 * setter, which can also be called on its own.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import analytics.OtpAnalytics;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class SecretCodeFragmentMembersInjector implements dagger.MembersInjector<SecretCodeFragment> {
  public final Provider<OtpAnalytics> otpAnalyticsProvider;

  public SecretCodeFragmentMembersInjector(Provider<OtpAnalytics> otpAnalyticsProvider) {
    this.otpAnalyticsProvider = otpAnalyticsProvider;
  }

  public static dagger.MembersInjector<SecretCodeFragment> create(
      Provider<OtpAnalytics> otpAnalyticsProvider) {
    return new SecretCodeFragmentMembersInjector(otpAnalyticsProvider);
  }

  @Override
  public void injectMembers(SecretCodeFragment instance) {
    injectOtpAnalytics(instance, otpAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.SecretCodeFragment.otpAnalytics")
  public static void injectOtpAnalytics(SecretCodeFragment instance, OtpAnalytics otpAnalytics) {
    // A plain field write, so SecretCodeFragment.otpAnalytics must be visible from this package,
    // and a null argument is stored as given.
    instance.otpAnalytics = otpAnalytics;
  }
}
