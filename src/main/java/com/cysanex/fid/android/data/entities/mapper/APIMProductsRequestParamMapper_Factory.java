/*
 * Dagger factory for APIMProductsRequestParamMapper, which takes no dependencies. create() always
 * returns the one factory kept in the holder, and get() delegates to newInstance() for a new
 * mapper.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class APIMProductsRequestParamMapper_Factory implements Factory<APIMProductsRequestParamMapper> {
  @Override
  public APIMProductsRequestParamMapper get() {
    // Each call creates a separate mapper, since the factory keeps no instance of its own.
    return newInstance();
  }

  public static APIMProductsRequestParamMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static APIMProductsRequestParamMapper newInstance() {
    return new APIMProductsRequestParamMapper();
  }

  /**
   * The JVM initializes INSTANCE lazily and once, when create() first reaches this class.
   */
  public static final class InstanceHolder {
    static final APIMProductsRequestParamMapper_Factory INSTANCE = new APIMProductsRequestParamMapper_Factory();

    private InstanceHolder() {
    }
  }
}
