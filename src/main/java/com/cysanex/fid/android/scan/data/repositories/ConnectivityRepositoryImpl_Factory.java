/*
 * Builds ConnectivityRepositoryImpl from a single Context provider. The qualifier metadata marks
 * that Context as Hilt's application context.
 */
package com.cysanex.fid.android.scan.data.repositories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ConnectivityRepositoryImpl_Factory implements Factory<ConnectivityRepositoryImpl> {
  /**
   * Stored by the constructor and read only when get() runs.
   */
  private final Provider<Context> contextProvider;

  public ConnectivityRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityRepositoryImpl get() {
    // Reads the Context on every call and returns a new repository each time, with nothing cached
    // here.
    return newInstance(contextProvider.get());
  }

  public static ConnectivityRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new ConnectivityRepositoryImpl_Factory(contextProvider);
  }

  public static ConnectivityRepositoryImpl newInstance(Context context) {
    // Static, so a caller holding a Context can build the repository without a factory.
    return new ConnectivityRepositoryImpl(context);
  }
}
