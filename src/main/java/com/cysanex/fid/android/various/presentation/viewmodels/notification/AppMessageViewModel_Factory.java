/*
 * Dagger factory for AppMessageViewModel, holding one provider per constructor argument: two
 * message use cases, the user-info use case and the analytics tracker. get pulls a value from each
 * provider and passes them to newInstance, which calls the constructor. create only bundles the
 * providers into a factory.
 */
package com.cysanex.fid.android.various.presentation.viewmodels.notification;

import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;
import com.cysanex.fid.android.various.domain.interactor.GetAppMessageUseCase;
import com.cysanex.fid.android.various.domain.interactor.MarkAppMessageAsReadUseCase;
import com.cysanex.fid.android.various.presentation.analytics.notification.AppMessageAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppMessageViewModel_Factory implements Factory<AppMessageViewModel> {
  private final Provider<GetAppMessageUseCase> getAppMessageUseCaseProvider;

  private final Provider<MarkAppMessageAsReadUseCase> markAppMessageAsReadUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<AppMessageAnalytics> analyticsProvider;

  /**
   * The providers are stored but not called, so no dependency is built until get runs.
   */
  public AppMessageViewModel_Factory(Provider<GetAppMessageUseCase> getAppMessageUseCaseProvider,
      Provider<MarkAppMessageAsReadUseCase> markAppMessageAsReadUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<AppMessageAnalytics> analyticsProvider) {
    this.getAppMessageUseCaseProvider = getAppMessageUseCaseProvider;
    this.markAppMessageAsReadUseCaseProvider = markAppMessageAsReadUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppMessageViewModel get() {
    // Each provider is called on every get, so each new view model receives whatever its
    // providers' scopes yield. An exception from any provider propagates, and no view model is
    // built.
    return newInstance(getAppMessageUseCaseProvider.get(), markAppMessageAsReadUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), analyticsProvider.get());
  }

  public static AppMessageViewModel_Factory create(
      Provider<GetAppMessageUseCase> getAppMessageUseCaseProvider,
      Provider<MarkAppMessageAsReadUseCase> markAppMessageAsReadUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<AppMessageAnalytics> analyticsProvider) {
    return new AppMessageViewModel_Factory(getAppMessageUseCaseProvider, markAppMessageAsReadUseCaseProvider, getUserInfoUseCaseProvider, analyticsProvider);
  }

  /**
   * Static, so callers that already hold the four dependencies can build a view model without any
   * providers. The argument order is the order get passes them in.
   */
  public static AppMessageViewModel newInstance(
      GetAppMessageUseCase getAppMessageUseCase, MarkAppMessageAsReadUseCase markAppMessageAsReadUseCase,
      GetUserInfoUseCase getUserInfoUseCase, AppMessageAnalytics analytics) {
    return new AppMessageViewModel(getAppMessageUseCase, markAppMessageAsReadUseCase, getUserInfoUseCase, analytics);
  }
}
