/*
 * Dagger factory building GetHasBypassHomeAddPassCardBottomSheetUseCaseImpl, the implementation
 * class whose single dependency is AppPreferencesStorage. create wraps a storage provider once,
 * and get then resolves the storage and passes it through newInstance to the constructor.
 */
package com.cysanex.fid.android.domain.interactors.loyalty;

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHasBypassHomeAddPassCardBottomSheetUseCaseImpl_Factory implements Factory<GetHasBypassHomeAddPassCardBottomSheetUseCaseImpl> {
  /**
   * Provider of the preferences storage, resolved in get rather than when the factory is
   * constructed.
   */
  private final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

  public GetHasBypassHomeAddPassCardBottomSheetUseCaseImpl_Factory(
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
  }

  @Override
  public GetHasBypassHomeAddPassCardBottomSheetUseCaseImpl get() {
    // Each call yields a separate implementation object; whether the storage itself is shared
    // depends on its own binding.
    return newInstance(appPreferencesStorageProvider.get());
  }

  public static GetHasBypassHomeAddPassCardBottomSheetUseCaseImpl_Factory create(
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    return new GetHasBypassHomeAddPassCardBottomSheetUseCaseImpl_Factory(appPreferencesStorageProvider);
  }

  public static GetHasBypassHomeAddPassCardBottomSheetUseCaseImpl newInstance(
      AppPreferencesStorage appPreferencesStorage) {
    return new GetHasBypassHomeAddPassCardBottomSheetUseCaseImpl(appPreferencesStorage);
  }
}
