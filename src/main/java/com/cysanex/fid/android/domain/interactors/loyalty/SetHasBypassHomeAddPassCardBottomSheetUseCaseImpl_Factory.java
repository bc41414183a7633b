/*
 * Dagger factory producing SetHasBypassHomeAddPassCardBottomSheetUseCaseImpl from an
 * AppPreferencesStorage, the same dependency type the Get counterpart factory takes. The injector
 * calls create with a storage provider, and get resolves it and hands it to newInstance.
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
public final class SetHasBypassHomeAddPassCardBottomSheetUseCaseImpl_Factory implements Factory<SetHasBypassHomeAddPassCardBottomSheetUseCaseImpl> {
  /**
   * The storage provider stays unresolved until get runs.
   */
  private final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

  public SetHasBypassHomeAddPassCardBottomSheetUseCaseImpl_Factory(
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
  }

  @Override
  public SetHasBypassHomeAddPassCardBottomSheetUseCaseImpl get() {
    // Returns a fresh implementation object on every call; whether the storage is shared is
    // decided by its binding, not here.
    return newInstance(appPreferencesStorageProvider.get());
  }

  public static SetHasBypassHomeAddPassCardBottomSheetUseCaseImpl_Factory create(
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    return new SetHasBypassHomeAddPassCardBottomSheetUseCaseImpl_Factory(appPreferencesStorageProvider);
  }

  /**
   * Constructs the implementation directly from a storage instance without going through a
   * provider.
   */
  public static SetHasBypassHomeAddPassCardBottomSheetUseCaseImpl newInstance(
      AppPreferencesStorage appPreferencesStorage) {
    return new SetHasBypassHomeAddPassCardBottomSheetUseCaseImpl(appPreferencesStorage);
  }
}
