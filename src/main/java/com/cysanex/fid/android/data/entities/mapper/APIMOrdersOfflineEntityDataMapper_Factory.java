/*
 * Dagger factory for APIMOrdersOfflineEntityDataMapper, which needs no arguments. create() hands
 * back one shared factory, and each get() builds a new mapper through newInstance().
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class APIMOrdersOfflineEntityDataMapper_Factory implements Factory<APIMOrdersOfflineEntityDataMapper> {
  @Override
  public APIMOrdersOfflineEntityDataMapper get() {
    return newInstance();
  }

  public static APIMOrdersOfflineEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static APIMOrdersOfflineEntityDataMapper newInstance() {
    return new APIMOrdersOfflineEntityDataMapper();
  }

  /**
   * The JVM sets up INSTANCE once, on first use of this holder class from create().
   */
  public static final class InstanceHolder {
    static final APIMOrdersOfflineEntityDataMapper_Factory INSTANCE = new APIMOrdersOfflineEntityDataMapper_Factory();

    private InstanceHolder() {
    }
  }
}
