/*
 * Makes IsScanlibDebugModeEnabledUseCaseImpl objects on request: get() asks the stored provider
 * for a ScanPreferencesRepository and passes it to newInstance(), which just calls the
 * constructor.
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
public final class IsScanlibDebugModeEnabledUseCaseImpl_Factory implements Factory<IsScanlibDebugModeEnabledUseCaseImpl> {
  /**
   * The only input needed to build the use case; nothing else in this class reads it.
   */
  private final Provider<ScanPreferencesRepository> scanPreferencesRepositoryProvider;

  public IsScanlibDebugModeEnabledUseCaseImpl_Factory(
      Provider<ScanPreferencesRepository> scanPreferencesRepositoryProvider) {
    this.scanPreferencesRepositoryProvider = scanPreferencesRepositoryProvider;
  }

  @Override
  public IsScanlibDebugModeEnabledUseCaseImpl get() {
    return newInstance(scanPreferencesRepositoryProvider.get());
  }

  public static IsScanlibDebugModeEnabledUseCaseImpl_Factory create(
      Provider<ScanPreferencesRepository> scanPreferencesRepositoryProvider) {
    return new IsScanlibDebugModeEnabledUseCaseImpl_Factory(scanPreferencesRepositoryProvider);
  }

  /**
   * Works without a provider, for example when the repository has already been resolved or a test
   * supplies its own.
   */
  public static IsScanlibDebugModeEnabledUseCaseImpl newInstance(
      ScanPreferencesRepository scanPreferencesRepository) {
    return new IsScanlibDebugModeEnabledUseCaseImpl(scanPreferencesRepository);
  }
}
