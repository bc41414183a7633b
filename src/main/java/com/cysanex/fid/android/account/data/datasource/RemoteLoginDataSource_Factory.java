/*
 * Dagger-generated factory that builds a RemoteLoginDataSource from a login API service and login
 * headers. get() resolves both providers and passes the values to newInstance, which calls the
 * constructor. create() wraps the providers in a new factory. No scope is recorded, so each get()
 * call produces a distinct data source.
 */
package com.cysanex.fid.android.account.data.datasource;

import com.cysanex.fid.android.account.data.headers.LoginHeaders;
import com.cysanex.fid.android.account.data.service.LoginApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteLoginDataSource_Factory implements Factory<RemoteLoginDataSource> {
  private final Provider<LoginApiService> loginApiServiceProvider;

  private final Provider<LoginHeaders> loginHeadersProvider;

  public RemoteLoginDataSource_Factory(Provider<LoginApiService> loginApiServiceProvider,
      Provider<LoginHeaders> loginHeadersProvider) {
    this.loginApiServiceProvider = loginApiServiceProvider;
    this.loginHeadersProvider = loginHeadersProvider;
  }

  @Override
  public RemoteLoginDataSource get() {
    // Both providers are resolved on every call, in constructor parameter order: the service
    // first, then the headers.
    return newInstance(loginApiServiceProvider.get(), loginHeadersProvider.get());
  }

  public static RemoteLoginDataSource_Factory create(
      Provider<LoginApiService> loginApiServiceProvider,
      Provider<LoginHeaders> loginHeadersProvider) {
    return new RemoteLoginDataSource_Factory(loginApiServiceProvider, loginHeadersProvider);
  }

  public static RemoteLoginDataSource newInstance(LoginApiService loginApiService,
      LoginHeaders loginHeaders) {
    return new RemoteLoginDataSource(loginApiService, loginHeaders);
  }
}
