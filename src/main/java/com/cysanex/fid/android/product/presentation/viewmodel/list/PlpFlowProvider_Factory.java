/*
 * Builds PlpFlowProvider objects for dependency injection from four providers. create() stores the
 * providers in a new factory. Each get() draws one value from every provider and passes them, in
 * constructor order, through newInstance to the PlpFlowProvider constructor. PlpViewModel_Factory
 * takes a PlpFlowProvider as its first dependency, so this factory's product feeds that view
 * model.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list;

import app.basket2.ProductListUseCase;
import app.basket2.ProductSearchQuery;

import domain.usecases.GetServiceSelectionUseCase;

import com.cysanex.fid.android.product.domain.interactors.ProductGetFacetFlowUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlpFlowProvider_Factory implements Factory<PlpFlowProvider> {
  /**
   * Supplies the GetServiceSelectionUseCase used as the first argument;
   * QuantityBackDropViewModel_Factory takes the same type.
   */
  public final Provider<GetServiceSelectionUseCase> contextProvider;

  public final Provider<ProductListUseCase> flowUseCaseProvider;

  public final Provider<ProductGetFacetFlowUseCase> getFacetFlowUseCaseProvider;

  /**
   * Supplies the ProductSearchQuery used as the last argument, the same type
   * FacetViewModel_Factory takes through eventProvider.
   */
  public final Provider<ProductSearchQuery> dispatcherProvider;

  public PlpFlowProvider_Factory(Provider<GetServiceSelectionUseCase> contextProvider,
      Provider<ProductListUseCase> flowUseCaseProvider,
      Provider<ProductGetFacetFlowUseCase> getFacetFlowUseCaseProvider,
      Provider<ProductSearchQuery> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.flowUseCaseProvider = flowUseCaseProvider;
    this.getFacetFlowUseCaseProvider = getFacetFlowUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Nothing is cached here; every call invokes all four providers and constructs a new
   * PlpFlowProvider.
   */
  @Override
  public PlpFlowProvider get() {
    return newInstance(contextProvider.get(), flowUseCaseProvider.get(), getFacetFlowUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static PlpFlowProvider_Factory create(Provider<GetServiceSelectionUseCase> contextProvider,
      Provider<ProductListUseCase> flowUseCaseProvider,
      Provider<ProductGetFacetFlowUseCase> getFacetFlowUseCaseProvider,
      Provider<ProductSearchQuery> dispatcherProvider) {
    return new PlpFlowProvider_Factory(contextProvider, flowUseCaseProvider, getFacetFlowUseCaseProvider, dispatcherProvider);
  }

  /**
   * Parameter order must match the PlpFlowProvider constructor.
   */
  public static PlpFlowProvider newInstance(GetServiceSelectionUseCase context,
      ProductListUseCase flowUseCase, ProductGetFacetFlowUseCase getFacetFlowUseCase,
      ProductSearchQuery dispatcher) {
    return new PlpFlowProvider(context, flowUseCase, getFacetFlowUseCase, dispatcher);
  }
}
