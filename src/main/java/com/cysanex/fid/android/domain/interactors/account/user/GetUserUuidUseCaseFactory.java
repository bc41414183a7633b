/*
 * Supplies AccountGetUserUuidUseCase instances to Dagger, each built around a
 * BaseAppPreferencesStorage. create stores the provider, and get resolves it and delegates to
 * newInstance, which only calls the constructor.
 */
package com.cysanex.fid.android.domain.interactors.account.user;

import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetUserUuidUseCaseFactory implements Factory<AccountGetUserUuidUseCase> {
  public final Provider<BaseAppPreferencesStorage> storageProvider;

  public GetUserUuidUseCaseFactory(Provider<BaseAppPreferencesStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public AccountGetUserUuidUseCase get() {
    // Each call builds a new use case and looks up the storage again, because this class keeps no
    // cached instance.
    return newInstance(storageProvider.get());
  }

  public static GetUserUuidUseCaseFactory create(
      Provider<BaseAppPreferencesStorage> storageProvider) {
    return new GetUserUuidUseCaseFactory(storageProvider);
  }

  public static AccountGetUserUuidUseCase newInstance(BaseAppPreferencesStorage storage) {
    return new AccountGetUserUuidUseCase(storage);
  }
}
