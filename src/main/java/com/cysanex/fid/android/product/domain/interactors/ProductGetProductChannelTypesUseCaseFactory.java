/*
 * Makes ProductGetProductChannelTypesUseCase objects for Dagger. It uses a
 * FrequentlyPurchasedProductRepository provider and a GetServiceSelectionUseCase provider. The
 * constructor and create() only store both providers. Each get() takes one value from each,
 * repository first, and passes them to newInstance() for the use case constructor. No instance is
 * kept between calls.
 */
package com.cysanex.fid.android.product.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import repositories.FrequentlyPurchasedProductRepository;
import domain.usecases.GetServiceSelectionUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductGetProductChannelTypesUseCaseFactory implements Factory<ProductGetProductChannelTypesUseCase> {
  // Despite the field name, this supplies a FrequentlyPurchasedProductRepository. newInstance()
  // passes it on as channelTypesRepository.
  public final Provider<FrequentlyPurchasedProductRepository> channelTypesRepositoryProvider;

  // Despite the name, this supplies a GetServiceSelectionUseCase, which becomes the second
  // constructor argument.
  public final Provider<GetServiceSelectionUseCase> executionContextProvider;

  public ProductGetProductChannelTypesUseCaseFactory(Provider<FrequentlyPurchasedProductRepository> channelTypesRepositoryProvider,
      Provider<GetServiceSelectionUseCase> executionContextProvider) {
    this.channelTypesRepositoryProvider = channelTypesRepositoryProvider;
    this.executionContextProvider = executionContextProvider;
  }

  @Override
  public ProductGetProductChannelTypesUseCase get() {
    // The two argument types are different. Passing them in the wrong order would therefore fail
    // to compile rather than wire the wrong object.
    return newInstance(channelTypesRepositoryProvider.get(), executionContextProvider.get());
  }

  public static ProductGetProductChannelTypesUseCaseFactory create(
      Provider<FrequentlyPurchasedProductRepository> channelTypesRepositoryProvider,
      Provider<GetServiceSelectionUseCase> executionContextProvider) {
    return new ProductGetProductChannelTypesUseCaseFactory(channelTypesRepositoryProvider, executionContextProvider);
  }

  public static ProductGetProductChannelTypesUseCase newInstance(
      FrequentlyPurchasedProductRepository channelTypesRepository,
      GetServiceSelectionUseCase executionContext) {
    return new ProductGetProductChannelTypesUseCase(channelTypesRepository, executionContext);
  }
}
