/*
 * Fills two analytics view model fields on a MemoListFragment. The constructor and create only
 * keep the two providers. injectMembers fetches one value from each provider and passes it to a
 * static setter that writes the matching field. Setter and field names do not match: the product
 * search setter writes productSearchWithListRecommendationResultsAnalyticsViewModel, as its
 * InjectedFieldSignature records. The static setters can also be called on their own to set a
 * single field.
 */
package com.cysanex.fid.android.presentation.ui.account.list.memo;

import injection.MembersInjector;

import com.cysanex.fid.android.presentation.viewmodels.account.list.memo.AccountListStoreMemoAnalyticsViewModel;
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchAnalyticsViewModel;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MemoListFragmentMembersInjector implements MembersInjector<MemoListFragment> {
  /**
   * Supplies the store memo analytics view model, fetched once per injectMembers call.
   */
  public final Provider<AccountListStoreMemoAnalyticsViewModel> analyticsViewModelProvider;

  /**
   * Supplies the view model written into the field named
   * productSearchWithListRecommendationResultsAnalyticsViewModel.
   */
  public final Provider<ProductSearchAnalyticsViewModel> productSearchViewModelProvider;

  public MemoListFragmentMembersInjector(
      Provider<AccountListStoreMemoAnalyticsViewModel> analyticsViewModelProvider,
      Provider<ProductSearchAnalyticsViewModel> productSearchViewModelProvider) {
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.productSearchViewModelProvider = productSearchViewModelProvider;
  }

  public static MembersInjector<MemoListFragment> create(
      Provider<AccountListStoreMemoAnalyticsViewModel> analyticsViewModelProvider,
      Provider<ProductSearchAnalyticsViewModel> productSearchViewModelProvider) {
    return new MemoListFragmentMembersInjector(analyticsViewModelProvider, productSearchViewModelProvider);
  }

  @Override
  public void injectMembers(MemoListFragment instance) {
    // The store memo view model is fetched and set first. If that provider throws, neither field
    // is written. If the second provider throws, only the first field is set.
    injectAccountListStoreMemoAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    injectProductSearchListAnalyticsViewModel(instance, productSearchViewModelProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.list.memo.MemoListFragment.accountListStoreMemoAnalyticsViewModel")
  public static void injectAccountListStoreMemoAnalyticsViewModel(MemoListFragment instance,
      AccountListStoreMemoAnalyticsViewModel accountListStoreMemoAnalyticsViewModel) {
    instance.accountListStoreMemoAnalyticsViewModel = accountListStoreMemoAnalyticsViewModel;
  }

  /**
   * The recorded field name is the one assigned below, not the one the method name suggests.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.list.memo.MemoListFragment.productSearchWithListRecommendationResultsAnalyticsViewModel")
  public static void injectProductSearchListAnalyticsViewModel(MemoListFragment instance,
      ProductSearchAnalyticsViewModel productSearchAnalyticsViewModel) {
    instance.productSearchWithListRecommendationResultsAnalyticsViewModel = productSearchAnalyticsViewModel;
  }
}
