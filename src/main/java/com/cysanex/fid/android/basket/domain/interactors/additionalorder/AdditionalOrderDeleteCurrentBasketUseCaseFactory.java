/*
 * Supplies AdditionalOrderDeleteCurrentBasketUseCase instances whose only dependency is a
 * DeleteBasketUseCase, itself resolved through a provider. The result is a use case built on top
 * of another use case rather than on a repository.
 */
package com.cysanex.fid.android.basket.domain.interactors.additionalorder;

import com.cysanex.fid.android.basket.domain.interactors.internal.DeleteBasketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalOrderDeleteCurrentBasketUseCaseFactory implements Factory<AdditionalOrderDeleteCurrentBasketUseCase> {
  /**
   * Filled in by the constructor and never changed; get() reads it on each call.
   */
  public final Provider<DeleteBasketUseCase> deleteBasketUseCaseProvider;

  public AdditionalOrderDeleteCurrentBasketUseCaseFactory(
      Provider<DeleteBasketUseCase> deleteBasketUseCaseProvider) {
    this.deleteBasketUseCaseProvider = deleteBasketUseCaseProvider;
  }

  @Override
  public AdditionalOrderDeleteCurrentBasketUseCase get() {
    return newInstance(deleteBasketUseCaseProvider.get());
  }

  public static AdditionalOrderDeleteCurrentBasketUseCaseFactory create(
      Provider<DeleteBasketUseCase> deleteBasketUseCaseProvider) {
    return new AdditionalOrderDeleteCurrentBasketUseCaseFactory(deleteBasketUseCaseProvider);
  }

  /**
   * Builds the use case from an already made DeleteBasketUseCase without going through any
   * provider.
   */
  public static AdditionalOrderDeleteCurrentBasketUseCase newInstance(
      DeleteBasketUseCase deleteBasketUseCase) {
    return new AdditionalOrderDeleteCurrentBasketUseCase(deleteBasketUseCase);
  }
}
