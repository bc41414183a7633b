/*
 * Dagger factory for DataSource, which needs no dependencies. create() returns the single holder
 * instance, while get() and newInstance() build a new DataSource on every call.
 */
package com.cysanex.fid.android.data.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceFactory implements Factory<DataSource> {
  @Override
  public DataSource get() {
    return newInstance();
  }

  public static DataSourceFactory create() {
    return InstanceHolder.instance();
  }

  public static DataSource newInstance() {
    return new DataSource();
  }

  public static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first loaded, so the factory singleton is created lazily.
     */
    public static final DataSourceFactory INSTANCE = new DataSourceFactory();

    public static DataSourceFactory instance() {
      return INSTANCE;
    }
  }
}
