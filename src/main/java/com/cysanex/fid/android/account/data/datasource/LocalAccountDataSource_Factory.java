/*
 * Dagger-generated factory that builds a LocalAccountDataSource from the application Context.
 * get() reads the context from its provider and hands it to newInstance, which calls the
 * constructor, while create() only wraps a provider in a new factory. No scope is recorded, so
 * each get() call constructs a fresh data source.
 */
package com.cysanex.fid.android.account.data.datasource;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocalAccountDataSource_Factory implements Factory<LocalAccountDataSource> {
  private final Provider<Context> contextProvider;

  public LocalAccountDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalAccountDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static LocalAccountDataSource_Factory create(
      Provider<Context> contextProvider) {
    return new LocalAccountDataSource_Factory(contextProvider);
  }

  public static LocalAccountDataSource newInstance(Context context) {
    return new LocalAccountDataSource(context);
  }
}
