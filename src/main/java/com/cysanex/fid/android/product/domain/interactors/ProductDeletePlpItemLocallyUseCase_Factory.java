/*
 * Dagger factory for ProductDeletePlpItemLocallyUseCase, which depends on the PLP repository, the
 * slot slice lookup, the facet flow use case, the service selection lookup and the facet key
 * generator. get resolves all five providers and passes the results, in constructor order, to
 * newInstance. The factory holds only providers and no instances, and with no scope recorded every
 * get call builds a new use case from freshly resolved dependencies.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.product.GenerateFacetKeyUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import com.cysanex.fid.android.product.domain.repositories.ProductPlpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductDeletePlpItemLocallyUseCase_Factory implements Factory<ProductDeletePlpItemLocallyUseCase> {
  /**
   * First constructor argument; supplies the ProductPlpRepository.
   */
  private final Provider<ProductPlpRepository> repositoryProvider;

  /**
   * Second argument, the slot slice lookup.
   */
  private final Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider;

  /**
   * Third argument; unlike the others it is a use case from this same interactors package.
   */
  private final Provider<ProductGetFacetFlowUseCase> productGetFacetFlowUseCaseProvider;

  /**
   * Fourth argument, the service selection lookup.
   */
  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  /**
   * Fifth and last argument, the facet key generator.
   */
  private final Provider<GenerateFacetKeyUseCase> generateFacetKeyUseCaseProvider;

  public ProductDeletePlpItemLocallyUseCase_Factory(Provider<ProductPlpRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      Provider<ProductGetFacetFlowUseCase> productGetFacetFlowUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<GenerateFacetKeyUseCase> generateFacetKeyUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getSlotSliceUseCaseProvider = getSlotSliceUseCaseProvider;
    this.productGetFacetFlowUseCaseProvider = productGetFacetFlowUseCaseProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.generateFacetKeyUseCaseProvider = generateFacetKeyUseCaseProvider;
  }

  @Override
  public ProductDeletePlpItemLocallyUseCase get() {
    // Each provider is queried in declaration order on every call, so a dependency that is itself
    // unscoped is rebuilt each time this use case is requested.
    return newInstance(repositoryProvider.get(), getSlotSliceUseCaseProvider.get(), productGetFacetFlowUseCaseProvider.get(), getServiceSelectionUseCaseProvider.get(), generateFacetKeyUseCaseProvider.get());
  }

  /**
   * Static wiring entry that takes the same five providers in the same order as the constructor.
   */
  public static ProductDeletePlpItemLocallyUseCase_Factory create(
      Provider<ProductPlpRepository> repositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      Provider<ProductGetFacetFlowUseCase> productGetFacetFlowUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<GenerateFacetKeyUseCase> generateFacetKeyUseCaseProvider) {
    return new ProductDeletePlpItemLocallyUseCase_Factory(repositoryProvider, getSlotSliceUseCaseProvider, productGetFacetFlowUseCaseProvider, getServiceSelectionUseCaseProvider, generateFacetKeyUseCaseProvider);
  }

  /**
   * Builds the use case from five ready instances, bypassing the providers; the parameter order
   * must stay aligned with the use case's constructor.
   */
  public static ProductDeletePlpItemLocallyUseCase newInstance(ProductPlpRepository repository,
      GetSlotSliceUseCase getSlotSliceUseCase,
      ProductGetFacetFlowUseCase productGetFacetFlowUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      GenerateFacetKeyUseCase generateFacetKeyUseCase) {
    return new ProductDeletePlpItemLocallyUseCase(repository, getSlotSliceUseCase, productGetFacetFlowUseCase, getServiceSelectionUseCase, generateFacetKeyUseCase);
  }
}
