/*
 * Assembles BasketDeleteCurrentBasketUseCase from three dependencies: a standard delete use case,
 * an additional-order delete use case and a GetBasketTypeUseCase. Each dependency is held as its
 * own Provider, and all three are resolved on every get() before the composite is constructed. The
 * argument order is the same in the constructor, create(), get() and newInstance(). Changing it in
 * one place means changing it in all of them and in the use case constructor.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.interactors.additionalorder.AdditionalOrderDeleteCurrentBasketUseCase;
import com.cysanex.fid.android.basket.domain.interactors.internal.GetBasketTypeUseCase;
import com.cysanex.fid.android.basket.domain.interactors.standard.StdBasketDeleteCurrentBasketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketDeleteCurrentBasketUseCaseFactory implements Factory<BasketDeleteCurrentBasketUseCase> {
  public final Provider<StdBasketDeleteCurrentBasketUseCase> standardDeleteUseCaseProvider;

  public final Provider<AdditionalOrderDeleteCurrentBasketUseCase> additionalOrderDeleteUseCaseProvider;

  /**
   * Supplies the basket-type lookup, which is passed as the third constructor argument.
   */
  public final Provider<GetBasketTypeUseCase> getBasketTypeUseCaseProvider;

  public BasketDeleteCurrentBasketUseCaseFactory(
      Provider<StdBasketDeleteCurrentBasketUseCase> standardDeleteUseCaseProvider,
      Provider<AdditionalOrderDeleteCurrentBasketUseCase> additionalOrderDeleteUseCaseProvider,
      Provider<GetBasketTypeUseCase> getBasketTypeUseCaseProvider) {
    this.standardDeleteUseCaseProvider = standardDeleteUseCaseProvider;
    this.additionalOrderDeleteUseCaseProvider = additionalOrderDeleteUseCaseProvider;
    this.getBasketTypeUseCaseProvider = getBasketTypeUseCaseProvider;
  }

  @Override
  public BasketDeleteCurrentBasketUseCase get() {
    // The providers are called left to right: standard, then additional order, then basket type.
    // If any provider throws, the exception leaves get() and no use case is returned.
    return newInstance(standardDeleteUseCaseProvider.get(), additionalOrderDeleteUseCaseProvider.get(), getBasketTypeUseCaseProvider.get());
  }

  public static BasketDeleteCurrentBasketUseCaseFactory create(
      Provider<StdBasketDeleteCurrentBasketUseCase> standardDeleteUseCaseProvider,
      Provider<AdditionalOrderDeleteCurrentBasketUseCase> additionalOrderDeleteUseCaseProvider,
      Provider<GetBasketTypeUseCase> getBasketTypeUseCaseProvider) {
    return new BasketDeleteCurrentBasketUseCaseFactory(standardDeleteUseCaseProvider, additionalOrderDeleteUseCaseProvider, getBasketTypeUseCaseProvider);
  }

  public static BasketDeleteCurrentBasketUseCase newInstance(
      StdBasketDeleteCurrentBasketUseCase standardDeleteUseCase,
      AdditionalOrderDeleteCurrentBasketUseCase additionalOrderDeleteUseCase,
      GetBasketTypeUseCase getBasketTypeUseCase) {
    // Passes the dependencies by position, so this order must match the
    // BasketDeleteCurrentBasketUseCase constructor.
    return new BasketDeleteCurrentBasketUseCase(standardDeleteUseCase, additionalOrderDeleteUseCase, getBasketTypeUseCase);
  }
}
