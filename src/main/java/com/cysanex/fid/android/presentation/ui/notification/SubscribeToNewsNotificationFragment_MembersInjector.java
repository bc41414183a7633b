/*
 * Fills the analyticsViewModel field of SubscribeToNewsNotificationFragment. injectMembers pulls
 * one AccountPhoneEvent from the stored provider and passes it to the static setter, which writes
 * the field directly.
 */
package com.cysanex.fid.android.presentation.ui.notification;

import analytics.AccountPhoneEvent;

import injectors.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SubscribeToNewsNotificationFragment_MembersInjector implements MembersInjector<SubscribeToNewsNotificationFragment> {
  /**
   * Asked once per injectMembers call; whether each call yields a new instance depends on the
   * provider's binding.
   */
  public final Provider<AccountPhoneEvent> analyticsViewModelProvider;

  public SubscribeToNewsNotificationFragment_MembersInjector(
      Provider<AccountPhoneEvent> analyticsViewModelProvider) {
    this.analyticsViewModelProvider = analyticsViewModelProvider;
  }

  public static MembersInjector<SubscribeToNewsNotificationFragment> create(
      Provider<AccountPhoneEvent> analyticsViewModelProvider) {
    return new SubscribeToNewsNotificationFragment_MembersInjector(analyticsViewModelProvider);
  }

  @Override
  public void injectMembers(SubscribeToNewsNotificationFragment instance) {
    injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.notification.SubscribeToNewsNotificationFragment.analyticsViewModel")
  public static void injectAnalyticsViewModel(SubscribeToNewsNotificationFragment instance,
      AccountPhoneEvent analyticsViewModel) {
    // This is a direct field write, so the target field must be visible to this package and not
    // final.
    instance.analyticsViewModel = analyticsViewModel;
  }
}
