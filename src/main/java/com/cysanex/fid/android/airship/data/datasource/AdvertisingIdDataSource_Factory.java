/*
 * Dagger factory that builds AdvertisingIdDataSource from a Context. The qualifier metadata marks
 * that Context as the one bound under Hilt's application-context qualifier, rather than an
 * activity context.
 */
package com.cysanex.fid.android.airship.data.datasource;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AdvertisingIdDataSource_Factory implements Factory<AdvertisingIdDataSource> {
  private final Provider<Context> contextProvider;

  public AdvertisingIdDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvertisingIdDataSource get() {
    // Each call builds a new data source and asks the context provider again.
    return newInstance(contextProvider.get());
  }

  public static AdvertisingIdDataSource_Factory create(Provider<Context> contextProvider) {
    return new AdvertisingIdDataSource_Factory(contextProvider);
  }

  public static AdvertisingIdDataSource newInstance(Context context) {
    return new AdvertisingIdDataSource(context);
  }
}
