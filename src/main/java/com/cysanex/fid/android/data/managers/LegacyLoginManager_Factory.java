/*
 * Creates LegacyLoginManager objects for the dependency graph from two stored providers, one for
 * the local login data source and one for the login repository. get() pulls a value from each
 * provider and passes both to newInstance(), which is the only place the LegacyLoginManager
 * constructor is called. Despite the Singleton scope metadata, nothing is cached: every get()
 * builds a fresh object.
 */
package com.cysanex.fid.android.data.managers;

import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource;
import com.cysanex.fid.android.account.domain.repositories.LoginRepository;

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
public final class LegacyLoginManager_Factory implements Factory<LegacyLoginManager> {
  private final Provider<LocalLoginDataSource> localLoginDataSourceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public LegacyLoginManager_Factory(Provider<LocalLoginDataSource> localLoginDataSourceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.localLoginDataSourceProvider = localLoginDataSourceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LegacyLoginManager get() {
    // The local data source is resolved before the repository, in argument order. Both providers
    // are asked on each call rather than once at construction.
    return newInstance(localLoginDataSourceProvider.get(), loginRepositoryProvider.get());
  }

  public static LegacyLoginManager_Factory create(
      Provider<LocalLoginDataSource> localLoginDataSourceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new LegacyLoginManager_Factory(localLoginDataSourceProvider, loginRepositoryProvider);
  }

  // Takes already-built dependencies, so tests or other factories can build an instance with no
  // providers at all.
  public static LegacyLoginManager newInstance(LocalLoginDataSource localLoginDataSource,
      LoginRepository loginRepository) {
    return new LegacyLoginManager(localLoginDataSource, loginRepository);
  }
}
