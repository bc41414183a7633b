/*
 * Dagger factory for GetLoyaltyDiscountUseCase, whose constructor takes a
 * LoyaltyDiscountRepository. The provider captured by create is read only inside get, which
 * forwards the repository to newInstance.
 */
package com.cysanex.fid.android.domain.interactors.loyalty;

import com.cysanex.fid.android.domain.repositories.LoyaltyDiscountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLoyaltyDiscountUseCase_Factory implements Factory<GetLoyaltyDiscountUseCase> {
  /**
   * Keeping a provider defers resolving the repository until a use case is actually requested.
   */
  private final Provider<LoyaltyDiscountRepository> loyaltyDiscountRepositoryProvider;

  public GetLoyaltyDiscountUseCase_Factory(
      Provider<LoyaltyDiscountRepository> loyaltyDiscountRepositoryProvider) {
    this.loyaltyDiscountRepositoryProvider = loyaltyDiscountRepositoryProvider;
  }

  @Override
  public GetLoyaltyDiscountUseCase get() {
    // Builds a new use case on each call; this factory keeps no instance between calls.
    return newInstance(loyaltyDiscountRepositoryProvider.get());
  }

  public static GetLoyaltyDiscountUseCase_Factory create(
      Provider<LoyaltyDiscountRepository> loyaltyDiscountRepositoryProvider) {
    return new GetLoyaltyDiscountUseCase_Factory(loyaltyDiscountRepositoryProvider);
  }

  public static GetLoyaltyDiscountUseCase newInstance(
      LoyaltyDiscountRepository loyaltyDiscountRepository) {
    return new GetLoyaltyDiscountUseCase(loyaltyDiscountRepository);
  }
}
