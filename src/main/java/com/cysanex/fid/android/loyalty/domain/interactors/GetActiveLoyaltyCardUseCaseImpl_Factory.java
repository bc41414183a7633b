/*
 * Builds GetActiveLoyaltyCardUseCaseImpl objects for Dagger from one held GetUserInfoUseCase
 * provider. get resolves the provider and passes its result to newInstance, which calls the
 * constructor. create wraps a given provider in a new factory.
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
public final class GetActiveLoyaltyCardUseCaseImpl_Factory implements Factory<GetActiveLoyaltyCardUseCaseImpl> {
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public GetActiveLoyaltyCardUseCaseImpl_Factory(Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  // A new use case is built on every call, and the provider is queried each time rather than once
  // when the factory is constructed.
  @Override
  public GetActiveLoyaltyCardUseCaseImpl get() {
    return newInstance(getUserInfoUseCaseProvider.get());
  }

  public static GetActiveLoyaltyCardUseCaseImpl_Factory create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new GetActiveLoyaltyCardUseCaseImpl_Factory(getUserInfoUseCaseProvider);
  }

  public static GetActiveLoyaltyCardUseCaseImpl newInstance(GetUserInfoUseCase getUserInfoUseCase) {
    return new GetActiveLoyaltyCardUseCaseImpl(getUserInfoUseCase);
  }
}
