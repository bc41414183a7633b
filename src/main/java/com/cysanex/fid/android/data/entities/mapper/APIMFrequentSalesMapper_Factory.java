/*
 * Dagger factory for APIMFrequentSalesMapper, which has no dependencies. create() returns the same
 * holder instance each time, and get() delegates to newInstance(), which constructs a new mapper.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class APIMFrequentSalesMapper_Factory implements Factory<APIMFrequentSalesMapper> {
  @Override
  public APIMFrequentSalesMapper get() {
    return newInstance();
  }

  public static APIMFrequentSalesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static APIMFrequentSalesMapper newInstance() {
    return new APIMFrequentSalesMapper();
  }

  /**
   * Its private constructor keeps the holder from being instantiated; the class exists only to
   * carry INSTANCE.
   */
  public static final class InstanceHolder {
    static final APIMFrequentSalesMapper_Factory INSTANCE = new APIMFrequentSalesMapper_Factory();

    private InstanceHolder() {
    }
  }
}
