/*
 * Supplies OfferCatalogMapper instances to Dagger. create returns one shared factory, and both get
 * and newInstance return a new mapper on each call, because nothing is cached.
 */
package com.cysanex.fid.android.presentation.models.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferCatalogMapperFactory implements Factory<OfferCatalogMapper> {
  @Override
  public OfferCatalogMapper get() {
    return newInstance();
  }

  public static OfferCatalogMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static OfferCatalogMapper newInstance() {
    return new OfferCatalogMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used and then reused for every later create call.
     */
    public static final OfferCatalogMapperFactory INSTANCE = new OfferCatalogMapperFactory();

    public static OfferCatalogMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
