/*
 * Supplies ShouldShowScanlibOnboardingUseCase objects to Dagger from a ScanPreferencesRepository
 * provider. create wraps a provider in a new factory, get asks the provider for a repository on
 * each call, and newInstance passes that repository to the use case constructor.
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
public final class ShouldShowScanlibOnboardingUseCase_Factory implements Factory<ShouldShowScanlibOnboardingUseCase> {
  /**
   * Not resolved at construction; each get call reads it again, so scoping of the repository is
   * decided by the provider's binding.
   */
  private final Provider<ScanPreferencesRepository> scanPreferencesRepositoryProvider;

  public ShouldShowScanlibOnboardingUseCase_Factory(
      Provider<ScanPreferencesRepository> scanPreferencesRepositoryProvider) {
    this.scanPreferencesRepositoryProvider = scanPreferencesRepositoryProvider;
  }

  @Override
  public ShouldShowScanlibOnboardingUseCase get() {
    return newInstance(scanPreferencesRepositoryProvider.get());
  }

  public static ShouldShowScanlibOnboardingUseCase_Factory create(
      Provider<ScanPreferencesRepository> scanPreferencesRepositoryProvider) {
    return new ShouldShowScanlibOnboardingUseCase_Factory(scanPreferencesRepositoryProvider);
  }

  /**
   * Usable on its own when a repository is already at hand, and the single constructor call shared
   * with get.
   */
  public static ShouldShowScanlibOnboardingUseCase newInstance(
      ScanPreferencesRepository scanPreferencesRepository) {
    return new ShouldShowScanlibOnboardingUseCase(scanPreferencesRepository);
  }
}
