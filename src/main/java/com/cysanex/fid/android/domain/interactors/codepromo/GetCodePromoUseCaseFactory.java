/*
 * Dagger factory for GetCodePromoUseCase, which needs a CodePromoRepository and a
 * GetLoyaltyCardNumberUseCase. get() resolves both providers on each call and passes them to
 * newInstance, so every call builds a new use case. create() only wraps the constructor.
 */
package com.cysanex.fid.android.domain.interactors.codepromo;

import com.cysanex.fid.android.domain.repositories.CodePromoRepository;
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCodePromoUseCaseFactory implements Factory<GetCodePromoUseCase> {
  public final Provider<CodePromoRepository> codePromoRepositoryProvider;

  /**
   * Supplies the GetLoyaltyCardNumberUseCase, passed as the second constructor argument.
   */
  public final Provider<GetLoyaltyCardNumberUseCase> loyaltyAccountProvider;

  public GetCodePromoUseCaseFactory(Provider<CodePromoRepository> codePromoRepositoryProvider,
      Provider<GetLoyaltyCardNumberUseCase> loyaltyAccountProvider) {
    this.codePromoRepositoryProvider = codePromoRepositoryProvider;
    this.loyaltyAccountProvider = loyaltyAccountProvider;
  }

  @Override
  public GetCodePromoUseCase get() {
    // The repository provider is resolved before the card-number provider, following Java's
    // left-to-right argument order.
    return newInstance(codePromoRepositoryProvider.get(), loyaltyAccountProvider.get());
  }

  public static GetCodePromoUseCaseFactory create(
      Provider<CodePromoRepository> codePromoRepositoryProvider,
      Provider<GetLoyaltyCardNumberUseCase> loyaltyAccountProvider) {
    return new GetCodePromoUseCaseFactory(codePromoRepositoryProvider, loyaltyAccountProvider);
  }

  /**
   * Builds the use case straight from resolved instances without going through the providers.
   */
  public static GetCodePromoUseCase newInstance(CodePromoRepository codePromoRepository,
      GetLoyaltyCardNumberUseCase loyaltyAccount) {
    return new GetCodePromoUseCase(codePromoRepository, loyaltyAccount);
  }
}
