/*
 * Dagger factory for APIMNodeDataMapper, which has no dependencies. create() always hands back the
 * single holder-held factory, and each get() builds a new mapper through newInstance().
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class APIMNodeDataMapper_Factory implements Factory<APIMNodeDataMapper> {
  @Override
  public APIMNodeDataMapper get() {
    return newInstance();
  }

  public static APIMNodeDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static APIMNodeDataMapper newInstance() {
    return new APIMNodeDataMapper();
  }

  /**
   * INSTANCE is created once, when this holder class is first loaded by create().
   */
  public static final class InstanceHolder {
    static final APIMNodeDataMapper_Factory INSTANCE = new APIMNodeDataMapper_Factory();

    private InstanceHolder() {
    }
  }
}
