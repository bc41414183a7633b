/*
 * Supplies UpdateScanlibOnboardingVisibilityUseCase objects to Dagger. Each get call draws a
 * ScanPreferencesRepository from the stored provider and passes it to newInstance, which calls the
 * use case constructor; create only wraps a provider in a new factory.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import com.cysanex.fid.android.scan.domain.repositories.ScanPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateScanlibOnboardingVisibilityUseCase_Factory implements Factory<UpdateScanlibOnboardingVisibilityUseCase> {
  /**
   * Looked up once per get call, so repeated get calls may or may not see the same repository
   * depending on its binding.
   */
  private final Provider<ScanPreferencesRepository> repositoryProvider;

  public UpdateScanlibOnboardingVisibilityUseCase_Factory(
      Provider<ScanPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateScanlibOnboardingVisibilityUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateScanlibOnboardingVisibilityUseCase_Factory create(
      Provider<ScanPreferencesRepository> repositoryProvider) {
    return new UpdateScanlibOnboardingVisibilityUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction from an existing repository, reused by get.
   */
  public static UpdateScanlibOnboardingVisibilityUseCase newInstance(
      ScanPreferencesRepository repository) {
    return new UpdateScanlibOnboardingVisibilityUseCase(repository);
  }
}
