/*
 * Builds TokenAuthenticator from five dependencies: a coroutine scope, a delegate OkHttp
 * Authenticator, the remote log use case, build info and preference storage. The qualifiers
 * recorded in QualifierMetadata select the matching bindings. The factory stores providers and
 * resolves them only in get, and no scope is recorded, so each get builds a new authenticator.
 */
package com.cysanex.fid.android.core.auth;

import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage;
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Authenticator;

@DaggerGenerated
@QualifierMetadata({
    "com.cysanex.fid.android.shared.di.annotation.ApplicationScope",
    "com.cysanex.fid.android.core.di.module.data.TokenAuthenticator"
})
@ScopeMetadata
public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  // Providers are stored unresolved so no dependency is created while the factory is being built.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Authenticator> delegateProvider;

  private final Provider<RemoteLogUseCase> logMProvider;

  private final Provider<ApplicationBuildInfo> applicationBuildInfoProvider;

  private final Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider;

  // Only stores the providers; no dependency is obtained until get runs.
  public TokenAuthenticator_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Authenticator> delegateProvider, Provider<RemoteLogUseCase> logMProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider,
      Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.delegateProvider = delegateProvider;
    this.logMProvider = logMProvider;
    this.applicationBuildInfoProvider = applicationBuildInfoProvider;
    this.baseAppPreferencesStorageProvider = baseAppPreferencesStorageProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Each provider is queried on every call, left to right in constructor order, so creation side
    // effects happen in that order.
    return newInstance(coroutineScopeProvider.get(), delegateProvider.get(), logMProvider.get(), applicationBuildInfoProvider.get(), baseAppPreferencesStorageProvider.get());
  }

  // Equivalent to the constructor; each call returns a new factory, with no caching.
  public static TokenAuthenticator_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Authenticator> delegateProvider, Provider<RemoteLogUseCase> logMProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider,
      Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider) {
    return new TokenAuthenticator_Factory(coroutineScopeProvider, delegateProvider, logMProvider, applicationBuildInfoProvider, baseAppPreferencesStorageProvider);
  }

  // Lets callers that already hold resolved dependencies build the authenticator without
  // providers.
  public static TokenAuthenticator newInstance(CoroutineScope coroutineScope, Authenticator delegate,
      RemoteLogUseCase logM, ApplicationBuildInfo applicationBuildInfo,
      BaseAppPreferencesStorage baseAppPreferencesStorage) {
    return new TokenAuthenticator(coroutineScope, delegate, logM, applicationBuildInfo, baseAppPreferencesStorage);
  }
}
