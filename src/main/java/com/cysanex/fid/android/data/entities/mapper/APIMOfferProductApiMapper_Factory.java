/*
 * Dagger factory that assembles APIMOfferProductApiMapper from a category data mapper and an offer
 * availability mapper. Both are held as providers and are resolved only when get() runs.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class APIMOfferProductApiMapper_Factory implements Factory<APIMOfferProductApiMapper> {
  /**
   * Stored as a Provider rather than an instance, so each get() obtains the mapper at call time,
   * either a new one or a shared one depending on its binding.
   */
  private final Provider<APIMCategoryDataMapper> apimCategoryDataMapperProvider;

  private final Provider<APIMOfferAvailabilityMapper> apimOfferAvailabilityMapperProvider;

  public APIMOfferProductApiMapper_Factory(
      Provider<APIMCategoryDataMapper> apimCategoryDataMapperProvider,
      Provider<APIMOfferAvailabilityMapper> apimOfferAvailabilityMapperProvider) {
    this.apimCategoryDataMapperProvider = apimCategoryDataMapperProvider;
    this.apimOfferAvailabilityMapperProvider = apimOfferAvailabilityMapperProvider;
  }

  @Override
  public APIMOfferProductApiMapper get() {
    // Argument order must match the mapper's constructor: the category mapper comes first, the
    // availability mapper second.
    return newInstance(apimCategoryDataMapperProvider.get(), apimOfferAvailabilityMapperProvider.get());
  }

  /**
   * Unlike the no-argument factories, this builds a new factory on every call instead of returning
   * a shared one.
   */
  public static APIMOfferProductApiMapper_Factory create(
      Provider<APIMCategoryDataMapper> apimCategoryDataMapperProvider,
      Provider<APIMOfferAvailabilityMapper> apimOfferAvailabilityMapperProvider) {
    return new APIMOfferProductApiMapper_Factory(apimCategoryDataMapperProvider, apimOfferAvailabilityMapperProvider);
  }

  public static APIMOfferProductApiMapper newInstance(APIMCategoryDataMapper apimCategoryDataMapper,
      APIMOfferAvailabilityMapper apimOfferAvailabilityMapper) {
    return new APIMOfferProductApiMapper(apimCategoryDataMapper, apimOfferAvailabilityMapper);
  }
}
