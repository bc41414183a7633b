/*
 * Creates GetProductSearchSuggestionsUseCase from five dependencies: a
 * SearchProductSuggestionsUseCase, a GetServiceSelectionUseCase, a FlowProducer, an
 * ObserveBasketListUseCase and an ObserveBasketGtinsUseCase. The factory stores one Provider per
 * dependency and resolves them all together in get(), passing them in constructor order to
 * newInstance. The constructor and create take the same providers, and newInstance takes the
 * resolved values, so all three signatures have to change together whenever the use case's
 * constructor does.
 */
package com.cysanex.fid.android.domain.interactors.product.search;

import app.flow.FlowProducer;

import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketGtinsUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketListUseCase;
import com.cysanex.fid.android.domain.interactors.product.SearchProductSuggestionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.usecases.GetServiceSelectionUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProductSearchSuggestionsUseCaseFactory implements Factory<GetProductSearchSuggestionsUseCase> {
  public final Provider<SearchProductSuggestionsUseCase> searchProductSuggestions;

  public final Provider<GetServiceSelectionUseCase> userSource;

  public final Provider<FlowProducer> suggestionSource;

  public final Provider<ObserveBasketListUseCase> basketSource;

  public final Provider<ObserveBasketGtinsUseCase> basketRecord;

  public GetProductSearchSuggestionsUseCaseFactory(
      Provider<SearchProductSuggestionsUseCase> searchProductSuggestions,
      Provider<GetServiceSelectionUseCase> userSource,
      Provider<FlowProducer> suggestionSource,
      Provider<ObserveBasketListUseCase> basketSource,
      Provider<ObserveBasketGtinsUseCase> basketRecord) {
    this.searchProductSuggestions = searchProductSuggestions;
    this.userSource = userSource;
    this.suggestionSource = suggestionSource;
    this.basketSource = basketSource;
    this.basketRecord = basketRecord;
  }

  @Override
  public GetProductSearchSuggestionsUseCase get() {
    // Resolution order is searchProductSuggestions, userSource, suggestionSource, basketSource,
    // basketRecord; an exception from any provider ends the call before the use case exists.
    return newInstance(searchProductSuggestions.get(), userSource.get(), suggestionSource.get(), basketSource.get(), basketRecord.get());
  }

  public static GetProductSearchSuggestionsUseCaseFactory create(
      Provider<SearchProductSuggestionsUseCase> searchProductSuggestions,
      Provider<GetServiceSelectionUseCase> userSource,
      Provider<FlowProducer> suggestionSource,
      Provider<ObserveBasketListUseCase> basketSource,
      Provider<ObserveBasketGtinsUseCase> basketRecord) {
    return new GetProductSearchSuggestionsUseCaseFactory(searchProductSuggestions, userSource, suggestionSource, basketSource, basketRecord);
  }

  /**
   * Direct construction path with no provider lookups; get() also ends here, so any wiring change
   * belongs in the constructor call below.
   */
  public static GetProductSearchSuggestionsUseCase newInstance(
      SearchProductSuggestionsUseCase searchProductSuggestions,
      GetServiceSelectionUseCase userSource, FlowProducer suggestionSource,
      ObserveBasketListUseCase basketSource, ObserveBasketGtinsUseCase basketRecord) {
    return new GetProductSearchSuggestionsUseCase(searchProductSuggestions, userSource, suggestionSource, basketSource, basketRecord);
  }
}
