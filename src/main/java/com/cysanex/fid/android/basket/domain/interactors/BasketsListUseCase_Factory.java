/*
 * Builds BasketsListUseCase objects for Dagger from five providers: BasketRepository,
 * GetAccountPresenceUseCase, GetServiceSelectionUseCase,
 * CheckSelectedServiceAndBasketSynchronicityUseCase and LogicPerformance. The providers are stored
 * when the factory is made and are called only inside get. get takes one value from each provider
 * in the order above and forwards them through newInstance to the use case constructor. No result
 * is kept, so each get yields a separate use case.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.interactors.account.GetAccountPresenceUseCase;
import com.cysanex.fid.android.domain.interactors.basket.CheckSelectedServiceAndBasketSynchronicityUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.shared.core.performance.LogicPerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata marks the binding as unscoped and without qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketsListUseCase_Factory implements Factory<BasketsListUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Despite its name, this field provides GetAccountPresenceUseCase; its value becomes the
   * userInfo constructor argument.
   */
  private final Provider<GetAccountPresenceUseCase> userInfoProvider;

  private final Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider;

  /**
   * Provides CheckSelectedServiceAndBasketSynchronicityUseCase; the field and parameter names
   * mention service type, but the type is the synchronicity check.
   */
  private final Provider<CheckSelectedServiceAndBasketSynchronicityUseCase> checkSelectedServiceTypeUseCaseProvider;

  /**
   * LogicPerformance provider whose value is always passed as the last constructor argument.
   */
  private final Provider<LogicPerformance> performanceProvider;

  /**
   * Stores all five providers without calling them.
   */
  public BasketsListUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider,
      Provider<GetAccountPresenceUseCase> userInfoProvider,
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
      Provider<CheckSelectedServiceAndBasketSynchronicityUseCase> checkSelectedServiceTypeUseCaseProvider,
      Provider<LogicPerformance> performanceProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.userInfoProvider = userInfoProvider;
    this.serviceSelectionUseCaseProvider = serviceSelectionUseCaseProvider;
    this.checkSelectedServiceTypeUseCaseProvider = checkSelectedServiceTypeUseCaseProvider;
    this.performanceProvider = performanceProvider;
  }

  /**
   * Static equivalent of the constructor, same parameter order.
   */
  public static BasketsListUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<GetAccountPresenceUseCase> userInfoProvider,
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
      Provider<CheckSelectedServiceAndBasketSynchronicityUseCase> checkSelectedServiceTypeUseCaseProvider,
      Provider<LogicPerformance> performanceProvider) {
    return new BasketsListUseCase_Factory(basketRepositoryProvider, userInfoProvider, serviceSelectionUseCaseProvider, checkSelectedServiceTypeUseCaseProvider, performanceProvider);
  }

  /**
   * Builds the use case directly from instances; the order must match the constructor: repository,
   * account presence, service selection, synchronicity check, performance.
   */
  public static BasketsListUseCase newInstance(BasketRepository basketRepository,
      GetAccountPresenceUseCase userInfo, GetServiceSelectionUseCase serviceSelectionUseCase,
      CheckSelectedServiceAndBasketSynchronicityUseCase checkSelectedServiceTypeUseCase,
      LogicPerformance performance) {
    return new BasketsListUseCase(basketRepository, userInfo, serviceSelectionUseCase, checkSelectedServiceTypeUseCase, performance);
  }

  /**
   * Evaluates the five provider calls left to right, then builds a new use case.
   */
  @Override
  public BasketsListUseCase get() {
    return newInstance(basketRepositoryProvider.get(), userInfoProvider.get(), serviceSelectionUseCaseProvider.get(), checkSelectedServiceTypeUseCaseProvider.get(), performanceProvider.get());
  }
}
