/*
 * Builds AccountGetUserUuidUseCase objects for dependency injection. The factory keeps a provider
 * of BaseAppPreferencesStorage, and get() takes a storage instance from it and passes it to
 * newInstance, which calls the constructor. The static create method wraps a provider in a new
 * factory. Callers that already hold a storage instance can call newInstance directly and skip the
 * provider.
 */
package com.cysanex.fid.android.domain.interactors.account.user;

import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountGetUserUuidUseCase_Factory implements Factory<AccountGetUserUuidUseCase> {
  private final Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider;

  public AccountGetUserUuidUseCase_Factory(
      Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider) {
    this.baseAppPreferencesStorageProvider = baseAppPreferencesStorageProvider;
  }

  @Override
  public AccountGetUserUuidUseCase get() {
    // Every call builds a new use case, and the storage is fetched from the provider at call time,
    // not cached in the factory.
    return newInstance(baseAppPreferencesStorageProvider.get());
  }

  public static AccountGetUserUuidUseCase_Factory create(
      Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider) {
    return new AccountGetUserUuidUseCase_Factory(baseAppPreferencesStorageProvider);
  }

  public static AccountGetUserUuidUseCase newInstance(
      BaseAppPreferencesStorage baseAppPreferencesStorage) {
    return new AccountGetUserUuidUseCase(baseAppPreferencesStorage);
  }
}
