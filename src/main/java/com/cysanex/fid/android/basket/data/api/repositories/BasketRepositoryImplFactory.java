/*
 * Builds BasketRepositoryImpl for Dagger from a BasketApiDataSource, a GetLoyaltyCardNumberUseCase
 * and a ResetSlotInteractor. The field names speak of loyalty and slot repositories, but the
 * providers hold those use case and interactor types. get() resolves all three providers on each
 * call and routes them through newInstance, which constructs a new repository every time.
 */
package com.cysanex.fid.android.basket.data.api.repositories;

import com.cysanex.fid.android.basket.data.api.datasources.BasketApiDataSource;
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase;
import com.cysanex.fid.android.domain.interactors.slot.ResetSlotInteractor;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketRepositoryImplFactory implements Factory<BasketRepositoryImpl> {
  public final Provider<BasketApiDataSource> apiDataSourceProvider;

  /**
   * Provides a GetLoyaltyCardNumberUseCase, which is passed as the repository's second constructor
   * argument.
   */
  public final Provider<GetLoyaltyCardNumberUseCase> loyaltyRepositoryProvider;

  public final Provider<ResetSlotInteractor> slotRepositoryProvider;

  public BasketRepositoryImplFactory(Provider<BasketApiDataSource> apiDataSourceProvider,
      Provider<GetLoyaltyCardNumberUseCase> loyaltyRepositoryProvider,
      Provider<ResetSlotInteractor> slotRepositoryProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.slotRepositoryProvider = slotRepositoryProvider;
  }

  @Override
  public BasketRepositoryImpl get() {
    // Providers are resolved in argument order: data source, then loyalty card use case, then slot
    // interactor. A provider that throws stops construction before the later providers are asked.
    return newInstance(apiDataSourceProvider.get(), loyaltyRepositoryProvider.get(), slotRepositoryProvider.get());
  }

  public static BasketRepositoryImplFactory create(
      Provider<BasketApiDataSource> apiDataSourceProvider,
      Provider<GetLoyaltyCardNumberUseCase> loyaltyRepositoryProvider,
      Provider<ResetSlotInteractor> slotRepositoryProvider) {
    return new BasketRepositoryImplFactory(apiDataSourceProvider, loyaltyRepositoryProvider, slotRepositoryProvider);
  }

  public static BasketRepositoryImpl newInstance(BasketApiDataSource apiDataSource,
      GetLoyaltyCardNumberUseCase loyaltyRepository, ResetSlotInteractor slotRepository) {
    return new BasketRepositoryImpl(apiDataSource, loyaltyRepository, slotRepository);
  }
}
