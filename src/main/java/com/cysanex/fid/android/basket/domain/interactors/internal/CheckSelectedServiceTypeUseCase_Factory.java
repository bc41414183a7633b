/*
 * Builds CheckSelectedServiceTypeUseCase, the factory here with the most dependencies: a basket
 * type lookup, a cache reader, the basket repository, the service selection and a cache clearer.
 * The cache use cases come from domain.interactors.basket and the service selection from
 * domain.interactors.service, while GetBasketTypeUseCase lives in this internal package. The
 * factory stores five providers, and only get() resolves them, in declaration order, before
 * newInstance forwards them to the constructor. The resulting use case is itself a dependency of
 * BasketCheckSelectedServiceAndBasketSynchronicityUseCase_Factory.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.interactors.basket.ClearBasketCacheUseCase;
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckSelectedServiceTypeUseCase_Factory implements Factory<CheckSelectedServiceTypeUseCase> {
  private final Provider<GetBasketTypeUseCase> getBasketTypeUseCaseProvider;

  /**
   * Reading the basket cache and clearing it are supplied as two separate use cases, so both must
   * be bound in the graph before this factory can build anything.
   */
  private final Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider;

  private final Provider<BasketRepository> repositoryProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<ClearBasketCacheUseCase> clearBasketCacheUseCaseProvider;

  public CheckSelectedServiceTypeUseCase_Factory(
      Provider<GetBasketTypeUseCase> getBasketTypeUseCaseProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider,
      Provider<BasketRepository> repositoryProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<ClearBasketCacheUseCase> clearBasketCacheUseCaseProvider) {
    this.getBasketTypeUseCaseProvider = getBasketTypeUseCaseProvider;
    this.retrieveBasketFromCacheUseCaseProvider = retrieveBasketFromCacheUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.clearBasketCacheUseCaseProvider = clearBasketCacheUseCaseProvider;
  }

  @Override
  public CheckSelectedServiceTypeUseCase get() {
    // Five dependencies are resolved on each call. For example, if getBasketTypeUseCaseProvider
    // returns a new object each time, two get() calls create two basket type lookups and two
    // distinct use cases.
    return newInstance(getBasketTypeUseCaseProvider.get(), retrieveBasketFromCacheUseCaseProvider.get(), repositoryProvider.get(), getServiceSelectionUseCaseProvider.get(), clearBasketCacheUseCaseProvider.get());
  }

  public static CheckSelectedServiceTypeUseCase_Factory create(
      Provider<GetBasketTypeUseCase> getBasketTypeUseCaseProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider,
      Provider<BasketRepository> repositoryProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<ClearBasketCacheUseCase> clearBasketCacheUseCaseProvider) {
    return new CheckSelectedServiceTypeUseCase_Factory(getBasketTypeUseCaseProvider, retrieveBasketFromCacheUseCaseProvider, repositoryProvider, getServiceSelectionUseCaseProvider, clearBasketCacheUseCaseProvider);
  }

  /**
   * All five parameters have distinct types, so putting them in the wrong order here fails to
   * compile rather than silently misassigning dependencies.
   */
  public static CheckSelectedServiceTypeUseCase newInstance(
      GetBasketTypeUseCase getBasketTypeUseCase,
      RetrieveBasketFromCacheUseCase retrieveBasketFromCacheUseCase,
      BasketRepository repository, GetServiceSelectionUseCase getServiceSelectionUseCase,
      ClearBasketCacheUseCase clearBasketCacheUseCase) {
    return new CheckSelectedServiceTypeUseCase(getBasketTypeUseCase, retrieveBasketFromCacheUseCase, repository, getServiceSelectionUseCase, clearBasketCacheUseCase);
  }
}
