/*
 * Produces LoginRepositoryImpl for Dagger from the same remote and local login data sources that
 * the login-information repository uses, plus an AppEventBus. create() stores the three providers,
 * and get() resolves them in remote, local, event-bus order and hands them to newInstance. The
 * AuthHeadersRepositoryImpl factory depends on LoginRepository, so this factory sits beneath it
 * when LoginRepositoryImpl is the bound implementation.
 */
package com.cysanex.fid.android.account.data.repositories.implementation;

import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource;
import com.cysanex.fid.android.account.data.datasource.RemoteLoginDataSource;
import com.cysanex.fid.android.domain.events.app.AppEventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<RemoteLoginDataSource> remoteLoginDataSourceProvider;

  private final Provider<LocalLoginDataSource> localLoginDataSourceProvider;

  /**
   * The event bus is injected alongside the data sources; this factory only passes it through and
   * never calls it.
   */
  private final Provider<AppEventBus> appEventBusProvider;

  public LoginRepositoryImpl_Factory(
      Provider<RemoteLoginDataSource> remoteLoginDataSourceProvider,
      Provider<LocalLoginDataSource> localLoginDataSourceProvider,
      Provider<AppEventBus> appEventBusProvider) {
    this.remoteLoginDataSourceProvider = remoteLoginDataSourceProvider;
    this.localLoginDataSourceProvider = localLoginDataSourceProvider;
    this.appEventBusProvider = appEventBusProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // All three dependencies are fetched on every call, so each get() yields a distinct repository
    // instance.
    return newInstance(remoteLoginDataSourceProvider.get(), localLoginDataSourceProvider.get(), appEventBusProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(
      Provider<RemoteLoginDataSource> remoteLoginDataSourceProvider,
      Provider<LocalLoginDataSource> localLoginDataSourceProvider,
      Provider<AppEventBus> appEventBusProvider) {
    return new LoginRepositoryImpl_Factory(remoteLoginDataSourceProvider, localLoginDataSourceProvider, appEventBusProvider);
  }

  public static LoginRepositoryImpl newInstance(RemoteLoginDataSource remoteLoginDataSource,
      LocalLoginDataSource localLoginDataSource, AppEventBus appEventBus) {
    return new LoginRepositoryImpl(remoteLoginDataSource, localLoginDataSource, appEventBus);
  }
}
