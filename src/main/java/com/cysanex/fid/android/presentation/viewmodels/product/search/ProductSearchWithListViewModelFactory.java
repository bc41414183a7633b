/*
 * Creates ProductSearchWithListViewModel from a GetSearchWithListHistoryUseCase and a
 * SetSearchWithListHistoryUseCase. The constructor and create store a Provider for each. get()
 * resolves both on every call and hands them, getter first, to newInstance. Because nothing is
 * cached, every get() returns a new view model with freshly resolved use cases.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search;

import com.cysanex.fid.android.domain.interactors.product.search.GetSearchWithListHistoryUseCase;
import com.cysanex.fid.android.domain.interactors.product.search.SetSearchWithListHistoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductSearchWithListViewModelFactory implements Factory<ProductSearchWithListViewModel> {
  public final Provider<GetSearchWithListHistoryUseCase> getSearchListHistoryUseCaseProvider;

  public final Provider<SetSearchWithListHistoryUseCase> setSearchListHistoryUseCaseProvider;

  public ProductSearchWithListViewModelFactory(
      Provider<GetSearchWithListHistoryUseCase> getSearchListHistoryUseCaseProvider,
      Provider<SetSearchWithListHistoryUseCase> setSearchListHistoryUseCaseProvider) {
    this.getSearchListHistoryUseCaseProvider = getSearchListHistoryUseCaseProvider;
    this.setSearchListHistoryUseCaseProvider = setSearchListHistoryUseCaseProvider;
  }

  @Override
  public ProductSearchWithListViewModel get() {
    // The get use case is resolved before the set use case; a failure in the first provider means
    // the second is not queried.
    return newInstance(getSearchListHistoryUseCaseProvider.get(), setSearchListHistoryUseCaseProvider.get());
  }

  public static ProductSearchWithListViewModelFactory create(
      Provider<GetSearchWithListHistoryUseCase> getSearchListHistoryUseCaseProvider,
      Provider<SetSearchWithListHistoryUseCase> setSearchListHistoryUseCaseProvider) {
    return new ProductSearchWithListViewModelFactory(getSearchListHistoryUseCaseProvider, setSearchListHistoryUseCaseProvider);
  }

  /**
   * gswlhuc receives the GetSearchWithListHistoryUseCase and sswlhuc the
   * SetSearchWithListHistoryUseCase. Their types differ, so swapping them against the constructor
   * would not compile.
   */
  public static ProductSearchWithListViewModel newInstance(
      GetSearchWithListHistoryUseCase gswlhuc, SetSearchWithListHistoryUseCase sswlhuc) {
    return new ProductSearchWithListViewModel(gswlhuc, sswlhuc);
  }
}
