/*
 * Fills the otpAnalytics field of a ChannelsFidFragment. The provider is stored at construction,
 * and every injectMembers call fetches a value from it and assigns that value through
 * injectOtpAnalytics.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp;

import analytics.OtpAnalytics;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import members.MembersInjector;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class ChannelsFidFragmentMembersInjector implements MembersInjector<ChannelsFidFragment> {
  public final Provider<OtpAnalytics> analyticsProvider;

  public ChannelsFidFragmentMembersInjector(Provider<OtpAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ChannelsFidFragment> create(
      Provider<OtpAnalytics> analyticsProvider) {
    return new ChannelsFidFragmentMembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ChannelsFidFragment instance) {
    injectOtpAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static, so a value can be assigned without an injector instance. The annotation names the
   * field this method writes.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.ChannelsFidFragment.otpAnalytics")
  public static void injectOtpAnalytics(ChannelsFidFragment instance, OtpAnalytics otpAnalytics) {
    instance.otpAnalytics = otpAnalytics;
  }
}
