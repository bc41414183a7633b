/*
 * Builds ScanPreferencesDataSourceImpl from one Context provider. The qualifier metadata marks
 * that Context as Hilt's application context, not an activity context.
 */
package com.cysanex.fid.android.scan.data.datastore;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ScanPreferencesDataSourceImpl_Factory implements Factory<ScanPreferencesDataSourceImpl> {
  /**
   * Held but not read until get() runs.
   */
  private final Provider<Context> contextProvider;

  public ScanPreferencesDataSourceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScanPreferencesDataSourceImpl get() {
    // Reads the Context on every call, so each get() returns a new data source built on the
    // provider's current value.
    return newInstance(contextProvider.get());
  }

  public static ScanPreferencesDataSourceImpl_Factory create(Provider<Context> contextProvider) {
    return new ScanPreferencesDataSourceImpl_Factory(contextProvider);
  }

  public static ScanPreferencesDataSourceImpl newInstance(Context context) {
    // Static, so a caller that already has a Context can build the data source without a factory.
    return new ScanPreferencesDataSourceImpl(context);
  }
}
