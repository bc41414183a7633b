/*
 * Builds NotificationsViewModel objects. Their only dependency is the NotificationsAnalytics
 * interface, so any binding of that interface can feed the provider. get resolves it once per call
 * and hands it to newInstance, which creates a new view model each time.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<NotificationsAnalytics> analyticsProvider;

  public NotificationsViewModel_Factory(Provider<NotificationsAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // If the analytics provider throws, no view model is created.
    return newInstance(analyticsProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<NotificationsAnalytics> analyticsProvider) {
    return new NotificationsViewModel_Factory(analyticsProvider);
  }

  public static NotificationsViewModel newInstance(NotificationsAnalytics analytics) {
    return new NotificationsViewModel(analytics);
  }
}
