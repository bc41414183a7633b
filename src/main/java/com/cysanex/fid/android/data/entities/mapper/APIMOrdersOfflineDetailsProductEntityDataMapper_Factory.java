/*
 * Dagger factory for APIMOrdersOfflineDetailsProductEntityDataMapper, which has no dependencies.
 * create() returns the single factory kept in the holder, and get() goes through newInstance() to
 * build a new mapper on each call.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class APIMOrdersOfflineDetailsProductEntityDataMapper_Factory implements Factory<APIMOrdersOfflineDetailsProductEntityDataMapper> {
  @Override
  public APIMOrdersOfflineDetailsProductEntityDataMapper get() {
    // Each call constructs a new mapper; nothing is cached by the factory.
    return newInstance();
  }

  public static APIMOrdersOfflineDetailsProductEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static APIMOrdersOfflineDetailsProductEntityDataMapper newInstance() {
    return new APIMOrdersOfflineDetailsProductEntityDataMapper();
  }

  /**
   * INSTANCE is initialized lazily and exactly once, when create() first loads this class.
   */
  public static final class InstanceHolder {
    static final APIMOrdersOfflineDetailsProductEntityDataMapper_Factory INSTANCE = new APIMOrdersOfflineDetailsProductEntityDataMapper_Factory();

    private InstanceHolder() {
    }
  }
}
