/*
 * Dagger factory for APIMOfferAvailabilityMapper, which needs no constructor arguments. create()
 * shares one factory from the holder, and get() and newInstance() each produce a new mapper.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class APIMOfferAvailabilityMapper_Factory implements Factory<APIMOfferAvailabilityMapper> {
  @Override
  public APIMOfferAvailabilityMapper get() {
    return newInstance();
  }

  public static APIMOfferAvailabilityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static APIMOfferAvailabilityMapper newInstance() {
    return new APIMOfferAvailabilityMapper();
  }

  /**
   * The JVM creates INSTANCE lazily and only once, on first access through create().
   */
  public static final class InstanceHolder {
    static final APIMOfferAvailabilityMapper_Factory INSTANCE = new APIMOfferAvailabilityMapper_Factory();

    private InstanceHolder() {
    }
  }
}
