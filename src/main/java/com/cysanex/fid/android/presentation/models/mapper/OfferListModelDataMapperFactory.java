/*
 * Supplies OfferListModelDataMapper instances to Dagger. create returns the one shared factory,
 * while get delegates to newInstance, which builds a separate mapper on each call.
 */
package com.cysanex.fid.android.presentation.models.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferListModelDataMapperFactory implements Factory<OfferListModelDataMapper> {
  @Override
  public OfferListModelDataMapper get() {
    return newInstance();
  }

  public static OfferListModelDataMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static OfferListModelDataMapper newInstance() {
    return new OfferListModelDataMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built on the first use of InstanceHolder and shared by every create call after that.
     */
    public static final OfferListModelDataMapperFactory INSTANCE = new OfferListModelDataMapperFactory();

    public static OfferListModelDataMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
