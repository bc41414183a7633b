/*
 * Builds TokenRefresherImpl from a login repository, a coroutine dispatcher, the remote log use
 * case and preference storage. The IoDispatcher qualifier recorded in QualifierMetadata selects
 * the matching binding. The Singleton scope is recorded, but the factory itself makes a new
 * TokenRefresherImpl on every get, so keeping one instance relies on the component's scoping.
 */
package com.cysanex.fid.android.core.auth;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.IoDispatcher")
@ScopeMetadata("javax.inject.Singleton")
public final class TokenRefresherImpl_Factory implements Factory<TokenRefresherImpl> {
  /**
   * Each dependency is kept as a provider so it is resolved only when get runs.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RemoteLogUseCase> logMProvider;

  private final Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider;

  /**
   * Only stores the providers; nothing is created here.
   */
  public TokenRefresherImpl_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<RemoteLogUseCase> logMProvider,
      Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.logMProvider = logMProvider;
    this.baseAppPreferencesStorageProvider = baseAppPreferencesStorageProvider;
  }

  @Override
  public TokenRefresherImpl get() {
    // Resolves all four providers on each call, in constructor order, then passes the values to
    // newInstance.
    return newInstance(loginRepositoryProvider.get(), dispatcherProvider.get(), logMProvider.get(), baseAppPreferencesStorageProvider.get());
  }

  /**
   * Returns a new factory per call; reuse and scoping are handled outside this class.
   */
  public static TokenRefresherImpl_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<RemoteLogUseCase> logMProvider,
      Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider) {
    return new TokenRefresherImpl_Factory(loginRepositoryProvider, dispatcherProvider, logMProvider, baseAppPreferencesStorageProvider);
  }

  /**
   * Lets callers with resolved dependencies build the refresher directly, bypassing the providers.
   */
  public static TokenRefresherImpl newInstance(LoginRepository loginRepository,
      CoroutineDispatcher dispatcher, RemoteLogUseCase logM, BaseAppPreferencesStorage baseAppPreferencesStorage) {
    return new TokenRefresherImpl(loginRepository, dispatcher, logM, baseAppPreferencesStorage);
  }
}
