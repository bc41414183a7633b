/*
 * Builds ClearAppManager objects from three providers: an account repository, a login manager and
 * an analytics dispatcher. create() stores the providers, get() pulls one value from each and
 * hands them to newInstance(), which calls the constructor directly. The singleton scope named in
 * the metadata is not applied inside this class, so every get() call constructs a new manager.
 */
package com.cysanex.fid.android.data.managers;

import app.account4.AccountRepository;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ClearAppManagerFactory implements Factory<ClearAppManager> {
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider;

  public ClearAppManagerFactory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.analyticGlobalDispatcherProvider = analyticGlobalDispatcherProvider;
  }

  @Override
  public ClearAppManager get() {
    // The providers are queried left to right in constructor-parameter order. A provider that
    // throws aborts construction before the manager exists.
    return newInstance(accountRepositoryProvider.get(), loginManagerProvider.get(), analyticGlobalDispatcherProvider.get());
  }

  public static ClearAppManagerFactory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider) {
    return new ClearAppManagerFactory(accountRepositoryProvider, loginManagerProvider, analyticGlobalDispatcherProvider);
  }

  public static ClearAppManager newInstance(AccountRepository accountRepository,
      LoginManager loginManager, AnalyticGlobalDispatcher analyticGlobalDispatcher) {
    return new ClearAppManager(accountRepository, loginManager, analyticGlobalDispatcher);
  }
}
