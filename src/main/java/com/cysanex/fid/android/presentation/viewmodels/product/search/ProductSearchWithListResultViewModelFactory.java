/*
 * Builds ProductSearchWithListResultViewModel from a SearchWithListRemoteConfigUseCase and a
 * UserChoiceUseCase. The constructor and create store a Provider for each. get() resolves both on
 * every call and passes them in that order to newInstance, which calls the view model's
 * constructor. No instance is retained, so two get() calls give two view models.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search;

import app.basket2.UserChoiceUseCase;

import com.cysanex.fid.android.domain.interactors.product.search.SearchWithListRemoteConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductSearchWithListResultViewModelFactory implements Factory<ProductSearchWithListResultViewModel> {
  public final Provider<SearchWithListRemoteConfigUseCase> searchWithListRemoteConfigUseCaseProvider;

  public final Provider<UserChoiceUseCase> userChoiceUseCaseProvider;

  public ProductSearchWithListResultViewModelFactory(
      Provider<SearchWithListRemoteConfigUseCase> searchWithListRemoteConfigUseCaseProvider,
      Provider<UserChoiceUseCase> userChoiceUseCaseProvider) {
    this.searchWithListRemoteConfigUseCaseProvider = searchWithListRemoteConfigUseCaseProvider;
    this.userChoiceUseCaseProvider = userChoiceUseCaseProvider;
  }

  @Override
  public ProductSearchWithListResultViewModel get() {
    // The remote-config use case is resolved before the user-choice one. If the first provider
    // throws, the second is never called.
    return newInstance(searchWithListRemoteConfigUseCaseProvider.get(), userChoiceUseCaseProvider.get());
  }

  public static ProductSearchWithListResultViewModelFactory create(
      Provider<SearchWithListRemoteConfigUseCase> searchWithListRemoteConfigUseCaseProvider,
      Provider<UserChoiceUseCase> userChoiceUseCaseProvider) {
    return new ProductSearchWithListResultViewModelFactory(searchWithListRemoteConfigUseCaseProvider, userChoiceUseCaseProvider);
  }

  /**
   * Static constructor wrapper. Its two parameter types differ, so reordering them against the
   * view model constructor is caught by the compiler.
   */
  public static ProductSearchWithListResultViewModel newInstance(
      SearchWithListRemoteConfigUseCase searchWithListRemoteConfigUseCase,
      UserChoiceUseCase userChoiceUseCase) {
    return new ProductSearchWithListResultViewModel(searchWithListRemoteConfigUseCase, userChoiceUseCase);
  }
}
