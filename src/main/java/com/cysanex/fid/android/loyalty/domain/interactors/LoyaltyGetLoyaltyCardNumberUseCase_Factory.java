/*
 * Dagger factory for LoyaltyGetLoyaltyCardNumberUseCase, which needs two collaborators:
 * GetLoyaltyCardNumberFromPreferencesUseCase and GetUserInfoUseCase. The constructor stores a
 * provider for each. get resolves both in order and hands them to newInstance. The static create
 * and newInstance let the graph or a test build the factory or the use case directly.
 */
package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoyaltyGetLoyaltyCardNumberUseCase_Factory implements Factory<LoyaltyGetLoyaltyCardNumberUseCase> {
  private final Provider<GetLoyaltyCardNumberFromPreferencesUseCase> getLoyaltyCardNumberFromPreferencesUseCaseProvider;

  /**
   * Supplies the GetUserInfoUseCase (a GetAccountInfoUseCase).
   */
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  /**
   * Neither provider is called here, so building the factory does not create either dependency.
   */
  public LoyaltyGetLoyaltyCardNumberUseCase_Factory(
      Provider<GetLoyaltyCardNumberFromPreferencesUseCase> getLoyaltyCardNumberFromPreferencesUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.getLoyaltyCardNumberFromPreferencesUseCaseProvider = getLoyaltyCardNumberFromPreferencesUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public LoyaltyGetLoyaltyCardNumberUseCase get() {
    // Both providers are queried on every call, the preferences use case first and then the user
    // info use case, and this argument order must match the use case constructor.
    return newInstance(getLoyaltyCardNumberFromPreferencesUseCaseProvider.get(), getUserInfoUseCaseProvider.get());
  }

  public static LoyaltyGetLoyaltyCardNumberUseCase_Factory create(
      Provider<GetLoyaltyCardNumberFromPreferencesUseCase> getLoyaltyCardNumberFromPreferencesUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new LoyaltyGetLoyaltyCardNumberUseCase_Factory(getLoyaltyCardNumberFromPreferencesUseCaseProvider, getUserInfoUseCaseProvider);
  }

  public static LoyaltyGetLoyaltyCardNumberUseCase newInstance(
      GetLoyaltyCardNumberFromPreferencesUseCase getLoyaltyCardNumberFromPreferencesUseCase,
      GetUserInfoUseCase getUserInfoUseCase) {
    return new LoyaltyGetLoyaltyCardNumberUseCase(getLoyaltyCardNumberFromPreferencesUseCase, getUserInfoUseCase);
  }
}
