/*
 * Supplies StdRetrieveBasketUseCase to the Dagger graph from four dependencies.
 * FetchBasketUseCase, InitializeBasketUseCase and UpdateBasketTypeUseCase come from the internal
 * package, and GetServiceSelectionUseCase comes from the service interactors package. create()
 * stores the four providers, and every get() resolves them in that order and builds a new use case
 * through newInstance().
 */
package com.cysanex.fid.android.basket.domain.interactors.standard;

import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import com.cysanex.fid.android.basket.domain.interactors.internal.FetchBasketUseCase;
import com.cysanex.fid.android.basket.domain.interactors.internal.InitializeBasketUseCase;
import com.cysanex.fid.android.basket.domain.interactors.internal.UpdateBasketTypeUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StdRetrieveBasketUseCaseFactory implements Factory<StdRetrieveBasketUseCase> {
  public final Provider<FetchBasketUseCase> fetchBasketUseCaseProvider;

  public final Provider<InitializeBasketUseCase> initializeBasketUseCaseProvider;

  /**
   * This GetServiceSelectionUseCase comes from domain.interactors.service.
   * UpdateBasketOfferQuantityUseCaseFactory imports a class with the same simple name from
   * domain.usecases, so the two factories depend on different types. Check the import before
   * moving code between them.
   */
  public final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  public final Provider<UpdateBasketTypeUseCase> updateBasketTypeUseCaseProvider;

  public StdRetrieveBasketUseCaseFactory(
      Provider<FetchBasketUseCase> fetchBasketUseCaseProvider,
      Provider<InitializeBasketUseCase> initializeBasketUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<UpdateBasketTypeUseCase> updateBasketTypeUseCaseProvider) {
    this.fetchBasketUseCaseProvider = fetchBasketUseCaseProvider;
    this.initializeBasketUseCaseProvider = initializeBasketUseCaseProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.updateBasketTypeUseCaseProvider = updateBasketTypeUseCaseProvider;
  }

  @Override
  public StdRetrieveBasketUseCase get() {
    // Resolves the providers in the order fetch, initialize, service selection, basket type. A
    // failure in an earlier provider means the later ones are never called.
    return newInstance(fetchBasketUseCaseProvider.get(), initializeBasketUseCaseProvider.get(), getServiceSelectionUseCaseProvider.get(), updateBasketTypeUseCaseProvider.get());
  }

  public static StdRetrieveBasketUseCaseFactory create(
      Provider<FetchBasketUseCase> fetchBasketUseCaseProvider,
      Provider<InitializeBasketUseCase> initializeBasketUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<UpdateBasketTypeUseCase> updateBasketTypeUseCaseProvider) {
    return new StdRetrieveBasketUseCaseFactory(fetchBasketUseCaseProvider, initializeBasketUseCaseProvider, getServiceSelectionUseCaseProvider, updateBasketTypeUseCaseProvider);
  }

  public static StdRetrieveBasketUseCase newInstance(FetchBasketUseCase fetchBasketUseCase,
      InitializeBasketUseCase initializeBasketUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      UpdateBasketTypeUseCase updateBasketTypeUseCase) {
    // The four parameters all have different types, so swapping two of them in this call is a
    // compile error unless the constructor changes too.
    return new StdRetrieveBasketUseCase(fetchBasketUseCase, initializeBasketUseCase, getServiceSelectionUseCase, updateBasketTypeUseCase);
  }
}
