/*
 * Builds ShakeDetectorDataSourceImpl from the Hilt application Context, as recorded in the
 * qualifier metadata. The binding carries Singleton scope, but this factory returns a new instance
 * on every get().
 */
package com.cysanex.fid.android.data.datasource;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ShakeDetectorDataSourceImpl_Factory implements Factory<ShakeDetectorDataSourceImpl> {
  private final Provider<Context> contextProvider;

  public ShakeDetectorDataSourceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShakeDetectorDataSourceImpl get() {
    // Reads the Context on each call. Because it is the application context, it lives as long as
    // the process rather than a single screen.
    return newInstance(contextProvider.get());
  }

  public static ShakeDetectorDataSourceImpl_Factory create(Provider<Context> contextProvider) {
    return new ShakeDetectorDataSourceImpl_Factory(contextProvider);
  }

  public static ShakeDetectorDataSourceImpl newInstance(Context context) {
    return new ShakeDetectorDataSourceImpl(context);
  }
}
