/*
 * Dagger factory for LoginRepositoryImpl, which combines the remote and local login data sources
 * with an AppEventBus. get() resolves the three Providers in the order remote, local, event bus
 * and passes them to newInstance. No instance is cached, so every get() call yields a new
 * repository.
 */
package com.cysanex.fid.android.account.data.repositories.implementation;

import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource;
import com.cysanex.fid.android.account.data.datasource.RemoteLoginDataSource;

import com.cysanex.fid.android.domain.events.app.AppEventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRepositoryImplFactory implements Factory<LoginRepositoryImpl> {
  public final Provider<RemoteLoginDataSource> remoteLoginDataSourceProvider;

  public final Provider<LocalLoginDataSource> localLoginDataSourceProvider;

  // The event bus is the one dependency here that LoginInformationRepositoryImplFactory lacks;
  // that factory takes the same two login data sources.
  public final Provider<AppEventBus> appEventBusProvider;

  public LoginRepositoryImplFactory(Provider<RemoteLoginDataSource> remoteLoginDataSourceProvider,
      Provider<LocalLoginDataSource> localLoginDataSourceProvider,
      Provider<AppEventBus> appEventBusProvider) {
    this.remoteLoginDataSourceProvider = remoteLoginDataSourceProvider;
    this.localLoginDataSourceProvider = localLoginDataSourceProvider;
    this.appEventBusProvider = appEventBusProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    return newInstance(remoteLoginDataSourceProvider.get(), localLoginDataSourceProvider.get(), appEventBusProvider.get());
  }

  public static LoginRepositoryImplFactory create(
      Provider<RemoteLoginDataSource> remoteLoginDataSourceProvider,
      Provider<LocalLoginDataSource> localLoginDataSourceProvider,
      Provider<AppEventBus> appEventBusProvider) {
    return new LoginRepositoryImplFactory(remoteLoginDataSourceProvider, localLoginDataSourceProvider, appEventBusProvider);
  }

  // Takes ready instances in the constructor's order: remote source, local source, event bus.
  public static LoginRepositoryImpl newInstance(RemoteLoginDataSource remoteLoginDataSource,
      LocalLoginDataSource localLoginDataSource, AppEventBus appEventBus) {
    return new LoginRepositoryImpl(remoteLoginDataSource, localLoginDataSource, appEventBus);
  }
}
