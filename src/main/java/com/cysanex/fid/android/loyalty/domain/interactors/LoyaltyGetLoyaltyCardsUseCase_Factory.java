/*
 * Supplies LoyaltyGetLoyaltyCardsUseCase instances to Dagger, each backed by a
 * MemberCardRepository taken from the stored provider when get runs. create wraps a provider in a
 * factory, and newInstance builds the use case from a repository already in hand.
 */
package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.loyalty.domain.repositories.MemberCardRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoyaltyGetLoyaltyCardsUseCase_Factory implements Factory<LoyaltyGetLoyaltyCardsUseCase> {
  private final Provider<MemberCardRepository> memberCardRepositoryProvider;

  public LoyaltyGetLoyaltyCardsUseCase_Factory(
      Provider<MemberCardRepository> memberCardRepositoryProvider) {
    this.memberCardRepositoryProvider = memberCardRepositoryProvider;
  }

  @Override
  public LoyaltyGetLoyaltyCardsUseCase get() {
    return newInstance(memberCardRepositoryProvider.get());
  }

  public static LoyaltyGetLoyaltyCardsUseCase_Factory create(
      Provider<MemberCardRepository> memberCardRepositoryProvider) {
    return new LoyaltyGetLoyaltyCardsUseCase_Factory(memberCardRepositoryProvider);
  }

  /**
   * Skips the provider entirely, so callers can pass a repository they already hold; get also goes
   * through here after resolving the provider.
   */
  public static LoyaltyGetLoyaltyCardsUseCase newInstance(
      MemberCardRepository memberCardRepository) {
    return new LoyaltyGetLoyaltyCardsUseCase(memberCardRepository);
  }
}
