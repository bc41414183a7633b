/*
 * Supplies CheckSelectedServiceTypeUseCase with five collaborators: GetBasketTypeUseCase,
 * BasketUpdateInteractor, a BasketRepository, GetServiceSelectionUseCase and
 * BasketClearInteractor. Each is stored as a provider and resolved when get() runs, and
 * newInstance() forwards the five values by position to the constructor. Go by the declared types
 * to see what each slot carries. The same names are reused across the fields, create(), the
 * constructor and newInstance().
 */
package com.cysanex.fid.android.basket.domain.interactors.internal;

import com.cysanex.fid.android.domain.interactors.basket.BasketClearInteractor;
import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateInteractor;

import repository.BasketRepository;
import domain.usecases.GetServiceSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckSelectedServiceTypeUseCaseFactory implements Factory<CheckSelectedServiceTypeUseCase> {
  /**
   * Provider of the GetBasketTypeUseCase, which BasketInternalServiceFactory in this package
   * builds from a repository.
   */
  public final Provider<GetBasketTypeUseCase> basketServiceProvider;

  public final Provider<BasketUpdateInteractor> serviceTypeProvider;

  public final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Provider of the GetServiceSelectionUseCase from the domain.usecases package, per the import.
   */
  public final Provider<GetServiceSelectionUseCase> basketStoreProvider;

  public final Provider<BasketClearInteractor> serviceProvider;

  public CheckSelectedServiceTypeUseCaseFactory(Provider<GetBasketTypeUseCase> basketServiceProvider,
      Provider<BasketUpdateInteractor> serviceTypeProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<GetServiceSelectionUseCase> basketStoreProvider,
      Provider<BasketClearInteractor> serviceProvider) {
    this.basketServiceProvider = basketServiceProvider;
    this.serviceTypeProvider = serviceTypeProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.basketStoreProvider = basketStoreProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckSelectedServiceTypeUseCase get() {
    // Providers are resolved left to right in field order. Any exception from one of them ends the
    // call before the constructor runs.
    return newInstance(basketServiceProvider.get(), serviceTypeProvider.get(), basketRepositoryProvider.get(), basketStoreProvider.get(), serviceProvider.get());
  }

  public static CheckSelectedServiceTypeUseCaseFactory create(
      Provider<GetBasketTypeUseCase> basketServiceProvider,
      Provider<BasketUpdateInteractor> serviceTypeProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<GetServiceSelectionUseCase> basketStoreProvider,
      Provider<BasketClearInteractor> serviceProvider) {
    return new CheckSelectedServiceTypeUseCaseFactory(basketServiceProvider, serviceTypeProvider, basketRepositoryProvider, basketStoreProvider, serviceProvider);
  }

  /**
   * These parameters take ready instances, although they share the provider fields' names. All
   * five types differ, so a mismatched order fails to compile.
   */
  public static CheckSelectedServiceTypeUseCase newInstance(
      GetBasketTypeUseCase basketServiceProvider, BasketUpdateInteractor serviceTypeProvider,
      BasketRepository basketRepositoryProvider, GetServiceSelectionUseCase basketStoreProvider,
      BasketClearInteractor serviceProvider) {
    return new CheckSelectedServiceTypeUseCase(basketServiceProvider, serviceTypeProvider, basketRepositoryProvider, basketStoreProvider, serviceProvider);
  }
}
