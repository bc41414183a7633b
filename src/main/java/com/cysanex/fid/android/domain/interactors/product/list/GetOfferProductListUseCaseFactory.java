/*
 * Supplies GetOfferProductListUseCase objects by resolving an OfferRepository from its Provider
 * and handing it to the constructor through the static newInstance.
 */
package com.cysanex.fid.android.domain.interactors.product.list;

import com.cysanex.fid.android.domain.repositories.OfferRepository;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOfferProductListUseCaseFactory implements Factory<GetOfferProductListUseCase> {
  public final Provider<OfferRepository> repository;

  public GetOfferProductListUseCaseFactory(Provider<OfferRepository> repository) {
    this.repository = repository;
  }

  @Override
  public GetOfferProductListUseCase get() {
    // The repository is fetched when this method runs, not when the factory is built, so a null or
    // failing provider only shows up here.
    return newInstance(repository.get());
  }

  public static GetOfferProductListUseCaseFactory create(Provider<OfferRepository> repository) {
    return new GetOfferProductListUseCaseFactory(repository);
  }

  public static GetOfferProductListUseCase newInstance(OfferRepository repository) {
    return new GetOfferProductListUseCase(repository);
  }
}
