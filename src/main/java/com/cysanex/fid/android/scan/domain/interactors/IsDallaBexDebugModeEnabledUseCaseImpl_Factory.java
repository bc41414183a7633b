/*
 * Creates IsDallaBexDebugModeEnabledUseCaseImpl objects, each built around a
 * ScanPreferencesRepository obtained from the stored provider. create() is the static way to build
 * the factory, and newInstance() is the static way to build the use case when the repository is
 * already at hand.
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
public final class IsDallaBexDebugModeEnabledUseCaseImpl_Factory implements Factory<IsDallaBexDebugModeEnabledUseCaseImpl> {
  /**
   * Final and set once in the constructor; the factory keeps no other state, so one factory can
   * serve repeated get() calls.
   */
  private final Provider<ScanPreferencesRepository> scanPreferencesRepositoryProvider;

  public IsDallaBexDebugModeEnabledUseCaseImpl_Factory(
      Provider<ScanPreferencesRepository> scanPreferencesRepositoryProvider) {
    this.scanPreferencesRepositoryProvider = scanPreferencesRepositoryProvider;
  }

  @Override
  public IsDallaBexDebugModeEnabledUseCaseImpl get() {
    return newInstance(scanPreferencesRepositoryProvider.get());
  }

  public static IsDallaBexDebugModeEnabledUseCaseImpl_Factory create(
      Provider<ScanPreferencesRepository> scanPreferencesRepositoryProvider) {
    return new IsDallaBexDebugModeEnabledUseCaseImpl_Factory(scanPreferencesRepositoryProvider);
  }

  public static IsDallaBexDebugModeEnabledUseCaseImpl newInstance(
      ScanPreferencesRepository scanPreferencesRepository) {
    return new IsDallaBexDebugModeEnabledUseCaseImpl(scanPreferencesRepository);
  }
}
