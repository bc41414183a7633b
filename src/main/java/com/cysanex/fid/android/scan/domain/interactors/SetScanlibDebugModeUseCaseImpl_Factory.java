/*
 * Builds SetScanlibDebugModeUseCaseImpl objects around a ScanPreferencesRepository, the repository
 * type also passed to the Scanlib debug-mode read factory. get() fetches it from the stored
 * provider and hands it to newInstance().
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
public final class SetScanlibDebugModeUseCaseImpl_Factory implements Factory<SetScanlibDebugModeUseCaseImpl> {
  private final Provider<ScanPreferencesRepository> scanPreferencesRepositoryProvider;

  public SetScanlibDebugModeUseCaseImpl_Factory(
      Provider<ScanPreferencesRepository> scanPreferencesRepositoryProvider) {
    this.scanPreferencesRepositoryProvider = scanPreferencesRepositoryProvider;
  }

  @Override
  public SetScanlibDebugModeUseCaseImpl get() {
    // The lookup happens on each call, so creating the repository is put off until a use case is
    // first requested.
    return newInstance(scanPreferencesRepositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory with no further checks.
   */
  public static SetScanlibDebugModeUseCaseImpl_Factory create(
      Provider<ScanPreferencesRepository> scanPreferencesRepositoryProvider) {
    return new SetScanlibDebugModeUseCaseImpl_Factory(scanPreferencesRepositoryProvider);
  }

  public static SetScanlibDebugModeUseCaseImpl newInstance(
      ScanPreferencesRepository scanPreferencesRepository) {
    return new SetScanlibDebugModeUseCaseImpl(scanPreferencesRepository);
  }
}
