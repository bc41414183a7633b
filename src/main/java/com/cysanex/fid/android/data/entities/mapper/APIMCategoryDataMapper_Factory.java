/*
 * Dagger factory for APIMCategoryDataMapper, which needs no dependencies. create() hands out one
 * shared factory, while get() and newInstance() build a new mapper on every call.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class APIMCategoryDataMapper_Factory implements Factory<APIMCategoryDataMapper> {
  @Override
  public APIMCategoryDataMapper get() {
    return newInstance();
  }

  public static APIMCategoryDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static APIMCategoryDataMapper newInstance() {
    return new APIMCategoryDataMapper();
  }

  /**
   * Holder-class idiom: INSTANCE is created when this class is first used, on the first create()
   * call.
   */
  public static final class InstanceHolder {
    static final APIMCategoryDataMapper_Factory INSTANCE = new APIMCategoryDataMapper_Factory();

    private InstanceHolder() {
    }
  }
}
