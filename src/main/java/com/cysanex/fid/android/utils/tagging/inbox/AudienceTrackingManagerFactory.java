/*
 * Supplies AudienceTrackingManager objects to Dagger: get() asks each of the four stored providers
 * for a value and passes them, in constructor order, to newInstance, which builds the manager.
 * create wires the providers once, and newInstance builds a manager from values already in hand.
 */
package com.cysanex.fid.android.utils.tagging.inbox;

import app.account4.AccountRepository;
import app.analytics.events.EventTracker;
import domain.usecases.ServiceFlowFunction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationScope")
@DaggerGenerated
public final class AudienceTrackingManagerFactory implements Factory<AudienceTrackingManager> {
  public final Provider<CoroutineScope> scopeProvider;

  /**
   * Supplies an AccountRepository, which the manager receives as its settings argument.
   */
  public final Provider<AccountRepository> settingsProvider;

  public final Provider<ServiceFlowFunction> trackingProvider;

  public final Provider<EventTracker> preferencesProvider;

  public AudienceTrackingManagerFactory(Provider<CoroutineScope> scopeProvider,
      Provider<AccountRepository> settingsProvider,
      Provider<ServiceFlowFunction> trackingProvider,
      Provider<EventTracker> preferencesProvider) {
    this.scopeProvider = scopeProvider;
    this.settingsProvider = settingsProvider;
    this.trackingProvider = trackingProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AudienceTrackingManager get() {
    return newInstance(scopeProvider.get(), settingsProvider.get(), trackingProvider.get(), preferencesProvider.get());
  }

  public static AudienceTrackingManagerFactory create(Provider<CoroutineScope> scopeProvider,
      Provider<AccountRepository> settingsProvider,
      Provider<ServiceFlowFunction> trackingProvider,
      Provider<EventTracker> preferencesProvider) {
    return new AudienceTrackingManagerFactory(scopeProvider, settingsProvider, trackingProvider, preferencesProvider);
  }

  public static AudienceTrackingManager newInstance(CoroutineScope scope,
      AccountRepository settings, ServiceFlowFunction tracking, EventTracker preferences) {
    return new AudienceTrackingManager(scope, settings, tracking, preferences);
  }
}
