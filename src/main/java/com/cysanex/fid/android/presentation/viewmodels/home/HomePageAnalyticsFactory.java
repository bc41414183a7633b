/*
 * Dagger factory for HomePageAnalytics, which needs seven dependencies: an event tracker, the
 * AppsFlyer tracking manager, the analytics dispatcher, the app environment, the service selection
 * use case, the application context and an application-wide coroutine scope. Each is held as a
 * Provider and resolved only when get() runs, so nothing is created at factory construction. The
 * context and scope come from qualified bindings, listed in QualifierMetadata.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

import android.content.Context;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import domain.usecases.GetServiceSelectionUseCase;
import app.analytics.AppsFlyerTrackingManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineScope;
import app.analytics.events.EventTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.cysanex.fid.android.shared.di.annotation.ApplicationScope"
})
@DaggerGenerated
public final class HomePageAnalyticsFactory implements Factory<HomePageAnalytics> {
  // Field names do not follow the types: this one supplies the EventTracker, consentProvider the
  // AppsFlyer manager and configProvider the service selection use case.
  public final Provider<EventTracker> navigationProvider;

  public final Provider<AppsFlyerTrackingManager> consentProvider;

  public final Provider<AnalyticGlobalDispatcher> trackerProvider;

  public final Provider<AppEnvironment> environmentProvider;

  public final Provider<GetServiceSelectionUseCase> configProvider;

  public final Provider<Context> contextProvider;

  public final Provider<CoroutineScope> applicationScopeProvider;

  // Only stores the providers; no dependency is resolved here.
  public HomePageAnalyticsFactory(Provider<EventTracker> navigationProvider,
      Provider<AppsFlyerTrackingManager> consentProvider,
      Provider<AnalyticGlobalDispatcher> trackerProvider,
      Provider<AppEnvironment> environmentProvider, Provider<GetServiceSelectionUseCase> configProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> applicationScopeProvider) {
    this.navigationProvider = navigationProvider;
    this.consentProvider = consentProvider;
    this.trackerProvider = trackerProvider;
    this.environmentProvider = environmentProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public HomePageAnalytics get() {
    // Resolves all seven providers in declaration order on each call and builds a new
    // HomePageAnalytics; the argument order must match the constructor's parameters.
    return newInstance(navigationProvider.get(), consentProvider.get(), trackerProvider.get(), environmentProvider.get(), configProvider.get(), contextProvider.get(), applicationScopeProvider.get());
  }

  public static HomePageAnalyticsFactory create(Provider<EventTracker> navigationProvider,
      Provider<AppsFlyerTrackingManager> consentProvider,
      Provider<AnalyticGlobalDispatcher> trackerProvider,
      Provider<AppEnvironment> environmentProvider, Provider<GetServiceSelectionUseCase> configProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> applicationScopeProvider) {
    return new HomePageAnalyticsFactory(navigationProvider, consentProvider, trackerProvider, environmentProvider, configProvider, contextProvider, applicationScopeProvider);
  }

  // Builds directly from already resolved instances, without providers; get() delegates here.
  public static HomePageAnalytics newInstance(EventTracker navigation,
      AppsFlyerTrackingManager consent, AnalyticGlobalDispatcher tracker, AppEnvironment environment,
      GetServiceSelectionUseCase config, Context context, CoroutineScope applicationScope) {
    return new HomePageAnalytics(navigation, consent, tracker, environment, config, context, applicationScope);
  }
}
