/*
 * Supplies EntityMapper instances to Dagger under this factory name. create returns one shared
 * factory, and get and newInstance each build a new EntityMapper.
 */
package com.cysanex.fid.android.presentation.models.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferMapperFactory implements Factory<EntityMapper> {
  @Override
  public EntityMapper get() {
    return newInstance();
  }

  public static OfferMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static EntityMapper newInstance() {
    return new EntityMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created on the first use of the holder class and then reused for every create call.
     */
    public static final OfferMapperFactory INSTANCE = new OfferMapperFactory();

    public static OfferMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
