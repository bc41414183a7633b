/*
 * Builds BasketUpdateYieldFeesForCurrentBasketUseCase objects for Dagger from providers of
 * GetServiceSelectionUseCase, BasketRepository and StdCheckBasketPermissionsUseCase. The factory
 * keeps only these three providers. Each get call draws one value from each provider and passes
 * them through newInstance to the use case constructor in that fixed order. No instance is cached
 * between calls.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.interactors.standard.StdCheckBasketPermissionsUseCase;
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata: no scope and no qualifier apply to this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketUpdateYieldFeesForCurrentBasketUseCase_Factory implements Factory<BasketUpdateYieldFeesForCurrentBasketUseCase> {
  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  /**
   * Provider of the BasketRepository, passed to the use case as its repository argument.
   */
  private final Provider<BasketRepository> repositoryProvider;

  private final Provider<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider;

  /**
   * Only stores the providers; none is called until get.
   */
  public BasketUpdateYieldFeesForCurrentBasketUseCase_Factory(
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<BasketRepository> repositoryProvider,
      Provider<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider) {
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.stdCheckBasketPermissionsUseCaseProvider = stdCheckBasketPermissionsUseCaseProvider;
  }

  /**
   * Static form of the constructor with identical parameters.
   */
  public static BasketUpdateYieldFeesForCurrentBasketUseCase_Factory create(
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<BasketRepository> repositoryProvider,
      Provider<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider) {
    return new BasketUpdateYieldFeesForCurrentBasketUseCase_Factory(getServiceSelectionUseCaseProvider, repositoryProvider, stdCheckBasketPermissionsUseCaseProvider);
  }

  /**
   * Builds the use case straight from instances; the repository is the middle argument.
   */
  public static BasketUpdateYieldFeesForCurrentBasketUseCase newInstance(
      GetServiceSelectionUseCase getServiceSelectionUseCase, BasketRepository repository,
      StdCheckBasketPermissionsUseCase stdCheckBasketPermissionsUseCase) {
    return new BasketUpdateYieldFeesForCurrentBasketUseCase(getServiceSelectionUseCase, repository, stdCheckBasketPermissionsUseCase);
  }

  /**
   * Providers are called left to right, and a new use case is built on every call.
   */
  @Override
  public BasketUpdateYieldFeesForCurrentBasketUseCase get() {
    return newInstance(getServiceSelectionUseCaseProvider.get(), repositoryProvider.get(), stdCheckBasketPermissionsUseCaseProvider.get());
  }
}
