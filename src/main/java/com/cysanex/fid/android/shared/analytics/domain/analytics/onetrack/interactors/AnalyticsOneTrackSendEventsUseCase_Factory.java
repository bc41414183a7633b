/*
 * Creates AnalyticsOneTrackSendEventsUseCase objects together with the OneTrackRepository they
 * send through. Each get() resolves the repository provider and calls the constructor through
 * newInstance.
 */
package com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.interactors;

import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsOneTrackSendEventsUseCase_Factory implements Factory<AnalyticsOneTrackSendEventsUseCase> {
  /**
   * The field is typed to the repository interface, so whichever implementation is bound to
   * OneTrackRepository gets injected. The empty scope means each get() yields a new use case.
   */
  private final Provider<OneTrackRepository> repositoryProvider;

  public AnalyticsOneTrackSendEventsUseCase_Factory(
      Provider<OneTrackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnalyticsOneTrackSendEventsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AnalyticsOneTrackSendEventsUseCase_Factory create(
      Provider<OneTrackRepository> repositoryProvider) {
    return new AnalyticsOneTrackSendEventsUseCase_Factory(repositoryProvider);
  }

  public static AnalyticsOneTrackSendEventsUseCase newInstance(OneTrackRepository repository) {
    return new AnalyticsOneTrackSendEventsUseCase(repository);
  }
}
