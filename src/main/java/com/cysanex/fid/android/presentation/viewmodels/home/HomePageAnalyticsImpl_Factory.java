/*
 * Builds HomePageAnalyticsImpl for the dependency graph from five dependencies: audience tracking,
 * an analytics dispatcher, the app environment, a service-selection use case and a CoroutineScope.
 * The factory stores one provider per dependency. get() asks every provider for a value in turn
 * and passes the five results to newInstance, which calls the constructor. create() wraps five
 * providers in a new factory, and newInstance serves callers that already hold the values.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;
import com.cysanex.fid.android.tracking.AirshipAudienceTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * QualifierMetadata records a qualifier applied to one of the injected constructor parameters. The
 * graph must supply that parameter from a binding that carries the same qualifier, not from an
 * unqualified binding of the same type.
 */
@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationScope")
@DaggerGenerated
public final class HomePageAnalyticsImpl_Factory implements Factory<HomePageAnalyticsImpl> {
  private final Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider;

  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  /**
   * The CoroutineScope handed to the analytics object is taken from here on each get().
   */
  private final Provider<CoroutineScope> scopeProvider;

  public HomePageAnalyticsImpl_Factory(Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider,
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
    this.analyticManagerProvider = analyticManagerProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public HomePageAnalyticsImpl get() {
    // Every provider is queried on each call, and a new HomePageAnalyticsImpl is always built. The
    // arguments keep the constructor's parameter order, so adding or reordering a dependency means
    // changing the fields, constructor, create() and newInstance together.
    return newInstance(audienceTrackingAdapterProvider.get(), analyticManagerProvider.get(), appEnvironmentProvider.get(), getServiceSelectionUseCaseProvider.get(), scopeProvider.get());
  }

  public static HomePageAnalyticsImpl_Factory create(
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider,
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new HomePageAnalyticsImpl_Factory(audienceTrackingAdapterProvider, analyticManagerProvider, appEnvironmentProvider, getServiceSelectionUseCaseProvider, scopeProvider);
  }

  /**
   * Direct construction path that skips the providers. The arguments must follow the same order as
   * HomePageAnalyticsImpl's constructor.
   */
  public static HomePageAnalyticsImpl newInstance(AirshipAudienceTracking audienceTrackingAdapter,
      AnalyticGlobalDispatcher analyticManager, AppEnvironment appEnvironment,
      GetServiceSelectionUseCase getServiceSelectionUseCase, CoroutineScope scope) {
    return new HomePageAnalyticsImpl(audienceTrackingAdapter, analyticManager, appEnvironment, getServiceSelectionUseCase, scope);
  }
}
