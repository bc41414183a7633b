/*
 * Builds ScanlibPhotoDataSourceImpl from a provider of the Hilt application Context. The provider
 * is read again on each get().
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
public final class ScanlibPhotoDataSourceImpl_Factory implements Factory<ScanlibPhotoDataSourceImpl> {
  /**
   * Stored by the constructor and read only inside get().
   */
  private final Provider<Context> contextProvider;

  public ScanlibPhotoDataSourceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScanlibPhotoDataSourceImpl get() {
    // Every call returns a new data source rather than a cached one.
    return newInstance(contextProvider.get());
  }

  public static ScanlibPhotoDataSourceImpl_Factory create(Provider<Context> contextProvider) {
    return new ScanlibPhotoDataSourceImpl_Factory(contextProvider);
  }

  public static ScanlibPhotoDataSourceImpl newInstance(Context context) {
    // Static, so a caller that already has a Context can build the data source without a factory.
    return new ScanlibPhotoDataSourceImpl(context);
  }
}
