/*
 * Builds PrivacyViewModel objects from five providers: a privacy use case, an entity mapper, a
 * PrivacyTracker, a Context and a CoroutineDispatcher. Each get() resolves all five and hands them
 * to newInstance, which calls the view model constructor. create() builds the factory itself from
 * the same five providers.
 */
package com.cysanex.fid.android.presentation.viewmodels.privacy;

import android.content.Context;

import com.cysanex.fid.android.domain.interactors.privacy.PrivacyUseCase;
import com.cysanex.fid.android.presentation.models.mapper.EntityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that the Context comes from the ApplicationContext qualifier and the dispatcher from the
 * MainImmediateDispatcher qualifier. The providers are therefore fed by those qualified bindings,
 * not by any unqualified Context or dispatcher.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext",
    "com.cysanex.fid.android.shared.di.annotation.MainImmediateDispatcher"})
@DaggerGenerated
public final class PrivacyViewModelFactory implements Factory<PrivacyViewModel> {
  public final Provider<PrivacyUseCase> useCaseProvider;

  public final Provider<EntityMapper> mapperProvider;

  public final Provider<PrivacyTracker> trackerProvider;

  // Bound through the ApplicationContext qualifier, so it yields the application context, not an
  // activity.
  public final Provider<Context> contextProvider;

  // Bound through the MainImmediateDispatcher qualifier named in the metadata above.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public PrivacyViewModelFactory(Provider<PrivacyUseCase> useCaseProvider,
      Provider<EntityMapper> mapperProvider, Provider<PrivacyTracker> trackerProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.trackerProvider = trackerProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PrivacyViewModel get() {
    // Returns a new PrivacyViewModel per call. The tracker is fetched through its own provider, so
    // whether two view models share one tracker depends on how PrivacyTracker is bound.
    return newInstance(useCaseProvider.get(), mapperProvider.get(), trackerProvider.get(), contextProvider.get(), dispatcherProvider.get());
  }

  public static PrivacyViewModelFactory create(Provider<PrivacyUseCase> useCaseProvider,
      Provider<EntityMapper> mapperProvider, Provider<PrivacyTracker> trackerProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PrivacyViewModelFactory(useCaseProvider, mapperProvider, trackerProvider, contextProvider, dispatcherProvider);
  }

  // Passes its arguments straight to the constructor, in the same order, without checking them.
  public static PrivacyViewModel newInstance(PrivacyUseCase useCase, EntityMapper mapper,
      PrivacyTracker tracker, Context context, CoroutineDispatcher dispatcher) {
    return new PrivacyViewModel(useCase, mapper, tracker, context, dispatcher);
  }
}
