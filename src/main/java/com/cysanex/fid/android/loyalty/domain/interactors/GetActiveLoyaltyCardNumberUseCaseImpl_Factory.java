/*
 * Builds GetActiveLoyaltyCardNumberUseCaseImpl objects for Dagger from two held providers: one for
 * the preferences-based card number use case and one for GetUserInfoUseCase. get resolves both
 * providers and hands the results to newInstance, which calls the constructor directly. create is
 * the static way to wrap a pair of providers in a factory.
 */
package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetActiveLoyaltyCardNumberUseCaseImpl_Factory implements Factory<GetActiveLoyaltyCardNumberUseCaseImpl> {
  // Resolved first in get, because Java evaluates the newInstance arguments from left to right.
  private final Provider<GetLoyaltyCardNumberFromPreferencesUseCase> getLoyaltyCardNumberFromPreferencesUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public GetActiveLoyaltyCardNumberUseCaseImpl_Factory(
      Provider<GetLoyaltyCardNumberFromPreferencesUseCase> getLoyaltyCardNumberFromPreferencesUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.getLoyaltyCardNumberFromPreferencesUseCaseProvider = getLoyaltyCardNumberFromPreferencesUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  // Each call builds a new use case object and nothing is stored between calls, so two calls give
  // two distinct instances.
  @Override
  public GetActiveLoyaltyCardNumberUseCaseImpl get() {
    return newInstance(getLoyaltyCardNumberFromPreferencesUseCaseProvider.get(), getUserInfoUseCaseProvider.get());
  }

  public static GetActiveLoyaltyCardNumberUseCaseImpl_Factory create(
      Provider<GetLoyaltyCardNumberFromPreferencesUseCase> getLoyaltyCardNumberFromPreferencesUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new GetActiveLoyaltyCardNumberUseCaseImpl_Factory(getLoyaltyCardNumberFromPreferencesUseCaseProvider, getUserInfoUseCaseProvider);
  }

  // The arguments follow the constructor's order, with the preferences use case first and the user
  // info use case second; the two types differ, so swapping them would not compile.
  public static GetActiveLoyaltyCardNumberUseCaseImpl newInstance(
      GetLoyaltyCardNumberFromPreferencesUseCase getLoyaltyCardNumberFromPreferencesUseCase,
      GetUserInfoUseCase getUserInfoUseCase) {
    return new GetActiveLoyaltyCardNumberUseCaseImpl(getLoyaltyCardNumberFromPreferencesUseCase, getUserInfoUseCase);
  }
}
