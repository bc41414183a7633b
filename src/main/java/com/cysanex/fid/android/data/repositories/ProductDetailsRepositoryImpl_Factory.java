/*
 * Builds ProductDetailsRepositoryImpl objects for Dagger from six providers, one for each
 * constructor dependency of the repository. The constructor and create only store the providers
 * and do not call them. Each get() call then asks every provider for a value in a fixed order:
 * service selection, product details service, offer mapper, headers, remote log and slot slice. It
 * hands those values to newInstance, which is the one place that calls the repository constructor.
 * A change to that constructor's parameters must be made in the fields, both factory entry points
 * and get().
 */
package com.cysanex.fid.android.data.repositories;

import com.cysanex.fid.android.data.entities.mapper.APIMOfferProductApiMapper;
import com.cysanex.fid.android.data.provider.headers.ProductHeaders;
import com.cysanex.fid.android.data.service.APIMProductDetailsService;
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsRepositoryImpl_Factory implements Factory<ProductDetailsRepositoryImpl> {
  /**
   * Each provider is queried only inside get(), so building this factory resolves none of its six
   * dependencies.
   */
  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<APIMProductDetailsService> productsServiceProvider;

  private final Provider<APIMOfferProductApiMapper> apimOfferProductApiMapperProvider;

  private final Provider<ProductHeaders> productHeadersProvider;

  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  private final Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider;

  public ProductDetailsRepositoryImpl_Factory(
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<APIMProductDetailsService> productsServiceProvider,
      Provider<APIMOfferProductApiMapper> apimOfferProductApiMapperProvider,
      Provider<ProductHeaders> productHeadersProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider) {
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.productsServiceProvider = productsServiceProvider;
    this.apimOfferProductApiMapperProvider = apimOfferProductApiMapperProvider;
    this.productHeadersProvider = productHeadersProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
    this.getSlotSliceUseCaseProvider = getSlotSliceUseCaseProvider;
  }

  @Override
  public ProductDetailsRepositoryImpl get() {
    // Every call builds a new repository. The factory keeps nothing between calls, so whether
    // callers share one instance depends on whatever holds this factory.
    return newInstance(getServiceSelectionUseCaseProvider.get(), productsServiceProvider.get(), apimOfferProductApiMapperProvider.get(), productHeadersProvider.get(), remoteLogUseCaseProvider.get(), getSlotSliceUseCaseProvider.get());
  }

  /**
   * Static form of the constructor. Unlike the dependency-free factories, it returns a new factory
   * on each call, because each factory holds its own providers.
   */
  public static ProductDetailsRepositoryImpl_Factory create(
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<APIMProductDetailsService> productsServiceProvider,
      Provider<APIMOfferProductApiMapper> apimOfferProductApiMapperProvider,
      Provider<ProductHeaders> productHeadersProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider) {
    return new ProductDetailsRepositoryImpl_Factory(getServiceSelectionUseCaseProvider, productsServiceProvider, apimOfferProductApiMapperProvider, productHeadersProvider, remoteLogUseCaseProvider, getSlotSliceUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies for callers without providers. The argument order must
   * match the repository constructor, because get() relies on the same order.
   */
  public static ProductDetailsRepositoryImpl newInstance(
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      APIMProductDetailsService productsService, APIMOfferProductApiMapper apimOfferProductApiMapper,
      ProductHeaders productHeaders, RemoteLogUseCase remoteLogUseCase,
      GetSlotSliceUseCase getSlotSliceUseCase) {
    return new ProductDetailsRepositoryImpl(getServiceSelectionUseCase, productsService, apimOfferProductApiMapper, productHeaders, remoteLogUseCase, getSlotSliceUseCase);
  }
}
