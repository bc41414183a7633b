/*
 * Builds GetSubstitutionProductsConsolidatedForBasketUseCase from two providers. get() resolves
 * them and passes them positionally through newInstance to the constructor.
 */
package com.cysanex.fid.android.domain.interactors.checkout;

import basket.BasketRepository;
import substitution.ProductSubstitutionRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetSubstitutionProductsConsolidatedForBasketUseCaseFactory implements Factory<GetSubstitutionProductsConsolidatedForBasketUseCase> {
  /**
   * Holds the ProductSubstitutionRepository provider, which fills the first constructor argument.
   */
  public final Provider<ProductSubstitutionRepository> productsProvider;

  /**
   * Holds the BasketRepository provider, passed second. When editing, go by each field's type,
   * since the type decides which constructor slot it fills.
   */
  public final Provider<BasketRepository> substitutionProvider;

  public GetSubstitutionProductsConsolidatedForBasketUseCaseFactory(
      Provider<ProductSubstitutionRepository> productsProvider,
      Provider<BasketRepository> substitutionProvider) {
    this.productsProvider = productsProvider;
    this.substitutionProvider = substitutionProvider;
  }

  @Override
  public GetSubstitutionProductsConsolidatedForBasketUseCase get() {
    return newInstance(productsProvider.get(), substitutionProvider.get());
  }

  public static GetSubstitutionProductsConsolidatedForBasketUseCaseFactory create(
      Provider<ProductSubstitutionRepository> productsProvider,
      Provider<BasketRepository> substitutionProvider) {
    return new GetSubstitutionProductsConsolidatedForBasketUseCaseFactory(productsProvider, substitutionProvider);
  }

  /**
   * The parameter named products receives the ProductSubstitutionRepository, and substitution
   * receives the BasketRepository, in that constructor order.
   */
  public static GetSubstitutionProductsConsolidatedForBasketUseCase newInstance(
      ProductSubstitutionRepository products, BasketRepository substitution) {
    return new GetSubstitutionProductsConsolidatedForBasketUseCase(products, substitution);
  }
}
