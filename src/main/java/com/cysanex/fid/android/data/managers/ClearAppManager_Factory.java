/*
 * Builds ClearAppManager objects for dependency injection. The constructor, or create(), stores
 * two providers, and each get() resolves both and hands them to newInstance(), which calls the
 * ClearAppManager constructor directly. The Singleton scope metadata does not cause caching here:
 * every get() returns a new object, so any sharing must come from whatever wraps this factory.
 */
package com.cysanex.fid.android.data.managers;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClearAppManager_Factory implements Factory<ClearAppManager> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<LegacyLoginManager> loginManagerProvider;

  public ClearAppManager_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<LegacyLoginManager> loginManagerProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public ClearAppManager get() {
    // Java evaluates arguments left to right, so the account repository is resolved before the
    // login manager, and both providers are queried again on every call.
    return newInstance(accountRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static ClearAppManager_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LegacyLoginManager> loginManagerProvider) {
    return new ClearAppManager_Factory(accountRepositoryProvider, loginManagerProvider);
  }

  // Skips the providers entirely and builds an instance from dependencies the caller already
  // holds.
  public static ClearAppManager newInstance(AccountRepository accountRepository,
      LegacyLoginManager loginManager) {
    return new ClearAppManager(accountRepository, loginManager);
  }
}
