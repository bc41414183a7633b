package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import analytics.OtpAnalytics;

@dagger.internal.e_2
@dagger.internal.s_2
public final class SecretCodeFragmentMembersInjector implements Xi.g_2<SecretCodeFragment> {
  public final Provider<OtpAnalytics> otpAnalyticsProvider;

  public SecretCodeFragmentMembersInjector(Provider<OtpAnalytics> otpAnalyticsProvider) {
    this.otpAnalyticsProvider = otpAnalyticsProvider;
  }

  public static Xi.g_2<SecretCodeFragment> create(
      Provider<OtpAnalytics> otpAnalyticsProvider) {
    return new SecretCodeFragmentMembersInjector(otpAnalyticsProvider);
  }

  @Override
  public void injectMembers(SecretCodeFragment instance) {
    // The result of get() is stored with no null check.
    injectOtpAnalytics(instance, otpAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.SecretCodeFragment.otpAnalytics")
  public static void injectOtpAnalytics(SecretCodeFragment instance, OtpAnalytics otpAnalytics) {
    instance.otpAnalytics = otpAnalytics;
  }
}
