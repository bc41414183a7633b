/*
 * Produces StdRetrieveBasketUseCase from three providers: one for fetching a basket, one for
 * reading the current service selection and one for updating the basket type. The providers are
 * kept unresolved until get(). get() then pulls one value from each, in that fixed order, and
 * hands them to newInstance. newInstance is also callable directly when the three dependencies are
 * already at hand.
 */
package com.cysanex.fid.android.basket.domain.interactors.standard;

import com.cysanex.fid.android.basket.domain.interactors.internal.FetchBasketUseCase;
import com.cysanex.fid.android.basket.domain.interactors.internal.UpdateBasketTypeUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StdRetrieveBasketUseCase_Factory implements Factory<StdRetrieveBasketUseCase> {
  private final Provider<FetchBasketUseCase> fetchBasketUseCaseProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<UpdateBasketTypeUseCase> updateBasketTypeUseCaseProvider;

  /**
   * Assigns the three providers as given; none is called or checked for null, so a bad provider
   * surfaces only when get() runs.
   */
  public StdRetrieveBasketUseCase_Factory(Provider<FetchBasketUseCase> fetchBasketUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<UpdateBasketTypeUseCase> updateBasketTypeUseCaseProvider) {
    this.fetchBasketUseCaseProvider = fetchBasketUseCaseProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.updateBasketTypeUseCaseProvider = updateBasketTypeUseCaseProvider;
  }

  public static StdRetrieveBasketUseCase_Factory create(
      Provider<FetchBasketUseCase> fetchBasketUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<UpdateBasketTypeUseCase> updateBasketTypeUseCaseProvider) {
    return new StdRetrieveBasketUseCase_Factory(fetchBasketUseCaseProvider, getServiceSelectionUseCaseProvider, updateBasketTypeUseCaseProvider);
  }

  /**
   * Argument order is fetch, service selection, then basket-type update, mirroring the use case
   * constructor. Swapping two would not compile, since the types differ.
   */
  public static StdRetrieveBasketUseCase newInstance(FetchBasketUseCase fetchBasketUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      UpdateBasketTypeUseCase updateBasketTypeUseCase) {
    return new StdRetrieveBasketUseCase(fetchBasketUseCase, getServiceSelectionUseCase, updateBasketTypeUseCase);
  }

  /**
   * Builds a new use case on every call; the three providers are queried left to right each time.
   */
  @java.lang.Override
  public StdRetrieveBasketUseCase get() {
    return newInstance(fetchBasketUseCaseProvider.get(), getServiceSelectionUseCaseProvider.get(), updateBasketTypeUseCaseProvider.get());
  }
}
