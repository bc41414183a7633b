/*
 * Fills the three injected fields of ProductSearchWithListRecommendationResultsFragment from
 * Providers kept since construction. injectMembers calls each Provider in turn and assigns the
 * value through a static setter. Each setter's annotation gives the fully qualified field name it
 * writes. The analytics ViewModel is obtained from a Provider and written as a field; it is not
 * obtained through a ViewModelProvider.
 */
package com.cysanex.fid.android.presentation.ui.product.search.result;

import com.cysanex.fid.android.data.repositories.SelectedModelHolder;
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchAnalyticsViewModel;
import ui.fragments.Navigator2;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class ProductSearchWithListRecommendationResults_MembersInjector implements dagger.MembersInjector<ProductSearchWithListRecommendationResultsFragment> {
  /**
   * Supplies a Navigator2 for the navigator field.
   */
  public final Provider<Navigator2> navigatorProvider;

  /**
   * Feeds the quantityBackDropArgsRepository field, whose type here is SelectedModelHolder.
   */
  public final Provider<SelectedModelHolder> quantityBackDropArgsRepositoryProvider;

  /**
   * Supplies the analyticsViewModel field directly from the Provider.
   */
  public final Provider<ProductSearchAnalyticsViewModel> analyticsViewModelProvider;

  /**
   * Stores the three Providers; none is called until injectMembers runs.
   */
  public ProductSearchWithListRecommendationResults_MembersInjector(
      Provider<Navigator2> navigatorProvider,
      Provider<SelectedModelHolder> quantityBackDropArgsRepositoryProvider,
      Provider<ProductSearchAnalyticsViewModel> analyticsViewModelProvider) {
    this.navigatorProvider = navigatorProvider;
    this.quantityBackDropArgsRepositoryProvider = quantityBackDropArgsRepositoryProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
  }

  /**
   * Static factory that passes the three Providers straight to the constructor.
   */
  public static dagger.MembersInjector<ProductSearchWithListRecommendationResultsFragment> create(
      Provider<Navigator2> navigatorProvider,
      Provider<SelectedModelHolder> quantityBackDropArgsRepositoryProvider,
      Provider<ProductSearchAnalyticsViewModel> analyticsViewModelProvider) {
    return new ProductSearchWithListRecommendationResults_MembersInjector(navigatorProvider, quantityBackDropArgsRepositoryProvider, analyticsViewModelProvider);
  }

  @Override
  public void injectMembers(ProductSearchWithListRecommendationResultsFragment instance) {
    // The fields are filled in this order, with each get() right before its own write. If one
    // Provider throws, the fields after it are left unset.
    injectNavigator(instance, navigatorProvider.get());
    injectQuantityBackDropArgsRepository(instance, quantityBackDropArgsRepositoryProvider.get());
    injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.result.ProductSearchWithListRecommendationResultsFragment.navigator")
  public static void injectNavigator(
      ProductSearchWithListRecommendationResultsFragment instance, Navigator2 navigator) {
    instance.navigator = navigator;
  }

  /**
   * Writes a SelectedModelHolder into quantityBackDropArgsRepository without a null check.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.result.ProductSearchWithListRecommendationResultsFragment.quantityBackDropArgsRepository")
  public static void injectQuantityBackDropArgsRepository(
      ProductSearchWithListRecommendationResultsFragment instance,
      SelectedModelHolder quantityBackDropArgsRepository) {
    instance.quantityBackDropArgsRepository = quantityBackDropArgsRepository;
  }

  /**
   * Assigns the analyticsViewModel field with the instance the Provider returned.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.result.ProductSearchWithListRecommendationResultsFragment.analyticsViewModel")
  public static void injectAnalyticsViewModel(
      ProductSearchWithListRecommendationResultsFragment instance,
      ProductSearchAnalyticsViewModel analyticsViewModel) {
    instance.analyticsViewModel = analyticsViewModel;
  }
}
