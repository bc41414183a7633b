/*
 * Dagger factory that assembles APIMProductsApiMapper from three collaborators: a node data
 * mapper, an offer availability mapper and a page mapper. Each is held as a provider and resolved
 * when get() runs.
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
public final class APIMProductsApiMapper_Factory implements Factory<APIMProductsApiMapper> {
  /**
   * APIMNodeDataMapper is the mapper that turns category nodes into ProductCategoryDomain objects,
   * recursing through sub-nodes.
   */
  private final Provider<APIMNodeDataMapper> apimNodeDataMapperProvider;

  private final Provider<APIMOfferAvailabilityMapper> offerAvailabilityMapperProvider;

  private final Provider<APIMPageMapper> pageMapperProvider;

  public APIMProductsApiMapper_Factory(Provider<APIMNodeDataMapper> apimNodeDataMapperProvider,
      Provider<APIMOfferAvailabilityMapper> offerAvailabilityMapperProvider,
      Provider<APIMPageMapper> pageMapperProvider) {
    this.apimNodeDataMapperProvider = apimNodeDataMapperProvider;
    this.offerAvailabilityMapperProvider = offerAvailabilityMapperProvider;
    this.pageMapperProvider = pageMapperProvider;
  }

  @Override
  public APIMProductsApiMapper get() {
    // Providers are read in constructor order (node, then availability, then page), so each get()
    // builds a new APIMProductsApiMapper from whatever the providers return at that moment.
    return newInstance(apimNodeDataMapperProvider.get(), offerAvailabilityMapperProvider.get(), pageMapperProvider.get());
  }

  /**
   * Returns a new factory on each call, whereas the no-argument factories hand out a single holder
   * instance.
   */
  public static APIMProductsApiMapper_Factory create(
      Provider<APIMNodeDataMapper> apimNodeDataMapperProvider,
      Provider<APIMOfferAvailabilityMapper> offerAvailabilityMapperProvider,
      Provider<APIMPageMapper> pageMapperProvider) {
    return new APIMProductsApiMapper_Factory(apimNodeDataMapperProvider, offerAvailabilityMapperProvider, pageMapperProvider);
  }

  public static APIMProductsApiMapper newInstance(APIMNodeDataMapper apimNodeDataMapper,
      APIMOfferAvailabilityMapper offerAvailabilityMapper, APIMPageMapper pageMapper) {
    return new APIMProductsApiMapper(apimNodeDataMapper, offerAvailabilityMapper, pageMapper);
  }
}
