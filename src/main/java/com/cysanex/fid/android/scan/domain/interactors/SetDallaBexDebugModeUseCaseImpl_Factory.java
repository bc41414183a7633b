/*
 * Produces SetDallaBexDebugModeUseCaseImpl objects using a ScanPreferencesRepository, the same
 * repository type the matching IsDallaBexDebugModeEnabled factory uses. get() resolves it through
 * the provider and builds the use case with newInstance().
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
public final class SetDallaBexDebugModeUseCaseImpl_Factory implements Factory<SetDallaBexDebugModeUseCaseImpl> {
  /**
   * Set once in the constructor and never replaced; the factory has no other state.
   */
  private final Provider<ScanPreferencesRepository> scanPreferencesRepositoryProvider;

  public SetDallaBexDebugModeUseCaseImpl_Factory(
      Provider<ScanPreferencesRepository> scanPreferencesRepositoryProvider) {
    this.scanPreferencesRepositoryProvider = scanPreferencesRepositoryProvider;
  }

  @Override
  public SetDallaBexDebugModeUseCaseImpl get() {
    return newInstance(scanPreferencesRepositoryProvider.get());
  }

  public static SetDallaBexDebugModeUseCaseImpl_Factory create(
      Provider<ScanPreferencesRepository> scanPreferencesRepositoryProvider) {
    return new SetDallaBexDebugModeUseCaseImpl_Factory(scanPreferencesRepositoryProvider);
  }

  /**
   * Direct construction without any provider, for callers that already hold the repository.
   */
  public static SetDallaBexDebugModeUseCaseImpl newInstance(
      ScanPreferencesRepository scanPreferencesRepository) {
    return new SetDallaBexDebugModeUseCaseImpl(scanPreferencesRepository);
  }
}
