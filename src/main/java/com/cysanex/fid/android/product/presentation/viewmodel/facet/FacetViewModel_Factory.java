/*
 * Builds FacetViewModel for dependency injection from six providers. create() wraps the providers
 * in a new factory. Each get() then pulls one value from every provider, in constructor order, and
 * hands them to newInstance, which calls the FacetViewModel constructor. The factory keeps no view
 * model of its own, so every get() builds a new one.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.facet;

import app.basket2.ProductInteractorDFlow;
import app.basket2.ProductSearchQuery;

import com.cysanex.fid.android.product.domain.interactors.PlpButterflyBinding;
import com.cysanex.fid.android.product.domain.interactors.ProductUpdateFacetUseCase;
import com.cysanex.fid.android.product.domain.interactors.ProductUpdateFilterUseCase;
import com.cysanex.fid.android.product.domain.interactors.ProductUpdateSortUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FacetViewModel_Factory implements Factory<FacetViewModel> {
  public final Provider<ProductUpdateSortUseCase> sortUseCaseProvider;

  public final Provider<ProductUpdateFilterUseCase> filterUseCaseProvider;

  /**
   * Supplies the ProductInteractorDFlow passed as the third constructor argument.
   */
  public final Provider<ProductInteractorDFlow> repositoryProvider;

  /**
   * Supplies the PlpButterflyBinding passed fourth; PlpViewModel_Factory asks for the same type
   * through productProvider.
   */
  public final Provider<PlpButterflyBinding> stateProvider;

  public final Provider<ProductUpdateFacetUseCase> updateFacetUseCaseProvider;

  /**
   * Supplies the ProductSearchQuery passed last, the same type PlpFlowProvider_Factory takes
   * through dispatcherProvider.
   */
  public final Provider<ProductSearchQuery> eventProvider;

  public FacetViewModel_Factory(Provider<ProductUpdateSortUseCase> sortUseCaseProvider,
      Provider<ProductUpdateFilterUseCase> filterUseCaseProvider,
      Provider<ProductInteractorDFlow> repositoryProvider,
      Provider<PlpButterflyBinding> stateProvider,
      Provider<ProductUpdateFacetUseCase> updateFacetUseCaseProvider,
      Provider<ProductSearchQuery> eventProvider) {
    this.sortUseCaseProvider = sortUseCaseProvider;
    this.filterUseCaseProvider = filterUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.stateProvider = stateProvider;
    this.updateFacetUseCaseProvider = updateFacetUseCaseProvider;
    this.eventProvider = eventProvider;
  }

  /**
   * Providers are read only here, once each per call, so any cost or exception inside a provider
   * shows up at this point, not when the factory is created.
   */
  @Override
  public FacetViewModel get() {
    return newInstance(sortUseCaseProvider.get(), filterUseCaseProvider.get(), repositoryProvider.get(), stateProvider.get(), updateFacetUseCaseProvider.get(), eventProvider.get());
  }

  public static FacetViewModel_Factory create(
      Provider<ProductUpdateSortUseCase> sortUseCaseProvider,
      Provider<ProductUpdateFilterUseCase> filterUseCaseProvider,
      Provider<ProductInteractorDFlow> repositoryProvider,
      Provider<PlpButterflyBinding> stateProvider,
      Provider<ProductUpdateFacetUseCase> updateFacetUseCaseProvider,
      Provider<ProductSearchQuery> eventProvider) {
    return new FacetViewModel_Factory(sortUseCaseProvider, filterUseCaseProvider, repositoryProvider, stateProvider, updateFacetUseCaseProvider, eventProvider);
  }

  /**
   * Parameters follow FacetViewModel's constructor order; callers that already hold the six
   * objects can call this directly and skip the providers.
   */
  public static FacetViewModel newInstance(ProductUpdateSortUseCase sortUseCase,
      ProductUpdateFilterUseCase filterUseCase, ProductInteractorDFlow repository,
      PlpButterflyBinding state, ProductUpdateFacetUseCase updateFacetUseCase,
      ProductSearchQuery event) {
    return new FacetViewModel(sortUseCase, filterUseCase, repository, state, updateFacetUseCase, event);
  }
}
