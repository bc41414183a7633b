/*
 * Dagger factory that builds a OneTrackAnalyticsDispatcher from seven dependencies, among them a
 * OneTrackRepository, a SuspendStringLoader, ApplicationBuildInfo, the custom dimension delegate
 * and a Context bound under the ApplicationContext qualifier. create() stores one Provider per
 * dependency, and get() resolves them in declaration order and hands them to newInstance().
 * newInstance() forwards the values to the constructor unchanged. Despite the recorded Singleton
 * scope, get() builds a new dispatcher on each call, so only a wrapping component can make it
 * shared.
 */
package com.cysanex.fid.android.analytics.data.analytics;

import account.CheckFlagInteractor;
import com.cysanex.fid.android.analytics.data.analytics.onetrack.domain.repositories.OneTrackRepository;
import app.geo.SuspendStringLoader;
import domain.usecases.GetServiceSelectionUseCase;
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OneTrackAnalyticsDispatcherFactory implements Factory<OneTrackAnalyticsDispatcher> {
  public final Provider<OneTrackRepository> oneTrackRepositoryProvider;

  public final Provider<CheckFlagInteractor> configProvider;

  /**
   * Supplies a GetServiceSelectionUseCase, which newInstance() receives as its logger parameter.
   */
  public final Provider<GetServiceSelectionUseCase> loggerProvider;

  /**
   * Typed as SuspendStringLoader and passed to the dispatcher as its trackingId argument.
   */
  public final Provider<SuspendStringLoader> trackingIdProvider;

  /**
   * Supplies ApplicationBuildInfo, which newInstance() receives under the name
   * applicationBuildInfo.
   */
  public final Provider<ApplicationBuildInfo> timeSourceProvider;

  /**
   * FirebaseAnalyticsSenderFactory requests this same delegate type, so the sender and this
   * dispatcher share one delegate only if the component scopes that binding.
   */
  public final Provider<AnalyticsCustomDimDelegate> customDimDelegateProvider;

  public final Provider<Context> contextProvider;

  public OneTrackAnalyticsDispatcherFactory(
      Provider<OneTrackRepository> oneTrackRepositoryProvider,
      Provider<CheckFlagInteractor> configProvider, Provider<GetServiceSelectionUseCase> loggerProvider,
      Provider<SuspendStringLoader> trackingIdProvider,
      Provider<ApplicationBuildInfo> timeSourceProvider,
      Provider<AnalyticsCustomDimDelegate> customDimDelegateProvider,
      Provider<Context> contextProvider) {
    this.oneTrackRepositoryProvider = oneTrackRepositoryProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
    this.trackingIdProvider = trackingIdProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.customDimDelegateProvider = customDimDelegateProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OneTrackAnalyticsDispatcher get() {
    // Providers are queried left to right in declaration order; if one throws, the remaining
    // providers are not called and no dispatcher is created.
    return newInstance(oneTrackRepositoryProvider.get(), configProvider.get(), loggerProvider.get(), trackingIdProvider.get(), timeSourceProvider.get(), customDimDelegateProvider.get(), contextProvider.get());
  }

  public static OneTrackAnalyticsDispatcherFactory create(
      Provider<OneTrackRepository> oneTrackRepositoryProvider,
      Provider<CheckFlagInteractor> configProvider, Provider<GetServiceSelectionUseCase> loggerProvider,
      Provider<SuspendStringLoader> trackingIdProvider,
      Provider<ApplicationBuildInfo> timeSourceProvider,
      Provider<AnalyticsCustomDimDelegate> customDimDelegateProvider,
      Provider<Context> contextProvider) {
    return new OneTrackAnalyticsDispatcherFactory(oneTrackRepositoryProvider, configProvider, loggerProvider, trackingIdProvider, timeSourceProvider, customDimDelegateProvider, contextProvider);
  }

  /**
   * Static path for callers that already hold all seven values; the argument order must match the
   * dispatcher's constructor, and nothing is validated before it is called.
   */
  public static OneTrackAnalyticsDispatcher newInstance(OneTrackRepository oneTrackRepository,
      CheckFlagInteractor config, GetServiceSelectionUseCase logger,
      SuspendStringLoader trackingId, ApplicationBuildInfo applicationBuildInfo,
      AnalyticsCustomDimDelegate delegate, Context context) {
    return new OneTrackAnalyticsDispatcher(oneTrackRepository, config, logger, trackingId, applicationBuildInfo, delegate, context);
  }
}
