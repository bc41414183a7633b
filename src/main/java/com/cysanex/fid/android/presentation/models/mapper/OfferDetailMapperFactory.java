/*
 * Supplies SuggestionListModelDataMapper instances to Dagger under this factory name. create hands
 * back one shared factory, while get and newInstance construct a new mapper on every call.
 */
package com.cysanex.fid.android.presentation.models.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferDetailMapperFactory implements Factory<SuggestionListModelDataMapper> {
  @Override
  public SuggestionListModelDataMapper get() {
    return newInstance();
  }

  public static OfferDetailMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SuggestionListModelDataMapper newInstance() {
    return new SuggestionListModelDataMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created when the holder class is first used; every create call returns this same object.
     */
    public static final OfferDetailMapperFactory INSTANCE = new OfferDetailMapperFactory();

    public static OfferDetailMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
