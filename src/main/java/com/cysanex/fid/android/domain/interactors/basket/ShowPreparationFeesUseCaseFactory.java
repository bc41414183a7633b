/*
 * Creates ShowPreparationFeesUseCase instances for Dagger, each wired to a
 * GetServiceSelectionUseCase. create captures the provider, and get resolves it and delegates to
 * newInstance, which simply calls the constructor.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShowPreparationFeesUseCaseFactory implements Factory<ShowPreparationFeesUseCase> {
  /**
   * Named repositoryProvider, but it supplies a GetServiceSelectionUseCase, the only constructor
   * dependency.
   */
  public final Provider<GetServiceSelectionUseCase> repositoryProvider;

  public ShowPreparationFeesUseCaseFactory(
      Provider<GetServiceSelectionUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShowPreparationFeesUseCase get() {
    // Builds a new use case per call with whatever the provider currently returns.
    return newInstance(repositoryProvider.get());
  }

  public static ShowPreparationFeesUseCaseFactory create(
      Provider<GetServiceSelectionUseCase> repositoryProvider) {
    return new ShowPreparationFeesUseCaseFactory(repositoryProvider);
  }

  public static ShowPreparationFeesUseCase newInstance(GetServiceSelectionUseCase repository) {
    return new ShowPreparationFeesUseCase(repository);
  }
}
