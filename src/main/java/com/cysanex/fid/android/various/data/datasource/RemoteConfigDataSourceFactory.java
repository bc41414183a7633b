/*
 * Supplies RemoteConfigDataSource to Dagger by taking a RemoteConfigRepository from the stored
 * provider and passing it to the data source's constructor through newInstance.
 */
package com.cysanex.fid.android.various.data.datasource;

import repository.RemoteConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here; this factory itself builds a new data source on every
 * get(), so any sharing of one instance has to come from how the component uses the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigDataSourceFactory implements Factory<RemoteConfigDataSource> {
  public final Provider<RemoteConfigRepository> contextProvider;

  public RemoteConfigDataSourceFactory(Provider<RemoteConfigRepository> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteConfigDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static RemoteConfigDataSourceFactory create(
      Provider<RemoteConfigRepository> contextProvider) {
    return new RemoteConfigDataSourceFactory(contextProvider);
  }

  public static RemoteConfigDataSource newInstance(RemoteConfigRepository context) {
    return new RemoteConfigDataSource(context);
  }
}
