/*
 * Builds UtilitiesSuggestionsUseCase for Dagger from a single UtilitiesRepository dependency. The
 * provider is stored at construction and resolved again on every get, which then delegates to
 * newInstance; newInstance can also be called directly with a repository, bypassing the provider.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import suggestions.UtilitiesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilitiesSuggestionsUseCaseFactory implements Factory<UtilitiesSuggestionsUseCase> {
  public final Provider<UtilitiesRepository> suggestionsRepositoryProvider;

  public UtilitiesSuggestionsUseCaseFactory(
      Provider<UtilitiesRepository> suggestionsRepositoryProvider) {
    this.suggestionsRepositoryProvider = suggestionsRepositoryProvider;
  }

  @Override
  public UtilitiesSuggestionsUseCase get() {
    // Each call asks the provider anew, so whether use cases share one repository depends only on
    // how that provider is scoped.
    return newInstance(suggestionsRepositoryProvider.get());
  }

  public static UtilitiesSuggestionsUseCaseFactory create(
      Provider<UtilitiesRepository> suggestionsRepositoryProvider) {
    return new UtilitiesSuggestionsUseCaseFactory(suggestionsRepositoryProvider);
  }

  public static UtilitiesSuggestionsUseCase newInstance(
      UtilitiesRepository suggestionsRepository) {
    return new UtilitiesSuggestionsUseCase(suggestionsRepository);
  }
}
