/*
 * Dagger factory for GetLoyaltyDiscountUseCase, backed by one LoyaltyDiscountRepository provider.
 * get() resolves that provider and hands the repository to newInstance, so each call constructs a
 * new use case. create() wraps the constructor.
 */
package com.cysanex.fid.android.domain.interactors.loyalty;

import com.cysanex.fid.android.domain.repositories.LoyaltyDiscountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLoyaltyDiscountUseCaseFactory implements Factory<GetLoyaltyDiscountUseCase> {
  public final Provider<LoyaltyDiscountRepository> loyaltyDiscountRepositoryProvider;

  public GetLoyaltyDiscountUseCaseFactory(
      Provider<LoyaltyDiscountRepository> loyaltyDiscountRepositoryProvider) {
    this.loyaltyDiscountRepositoryProvider = loyaltyDiscountRepositoryProvider;
  }

  @Override
  public GetLoyaltyDiscountUseCase get() {
    return newInstance(loyaltyDiscountRepositoryProvider.get());
  }

  public static GetLoyaltyDiscountUseCaseFactory create(
      Provider<LoyaltyDiscountRepository> loyaltyDiscountRepositoryProvider) {
    return new GetLoyaltyDiscountUseCaseFactory(loyaltyDiscountRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository that is already resolved; get() delegates here so
   * both paths build it the same way.
   */
  public static GetLoyaltyDiscountUseCase newInstance(
      LoyaltyDiscountRepository loyaltyDiscountRepository) {
    return new GetLoyaltyDiscountUseCase(loyaltyDiscountRepository);
  }
}
