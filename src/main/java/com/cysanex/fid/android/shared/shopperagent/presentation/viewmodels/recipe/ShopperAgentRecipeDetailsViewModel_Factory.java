/*
 * Builds recipe details view models for the injection graph from five dependencies: use cases for
 * observing recipes, fetching recipe details, updating a recipe and creating recipe PDFs, plus an
 * analytics object. The constructor and create() only store providers. get() resolves all five and
 * passes them to newInstance, which calls the view model constructor. newInstance is public and
 * static, so a caller that already holds the dependencies can build the view model without
 * providers.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.recipe;

import com.cysanex.fid.android.domain.interactors.shopperagent.CreateShopperAgentRecipesPdfUseCase;
import com.cysanex.fid.android.domain.interactors.shopperagent.GetShopperAgentRecipeDetailsUseCase;
import com.cysanex.fid.android.domain.interactors.shopperagent.ObserveShopperAgentRecipesUseCase;
import com.cysanex.fid.android.domain.interactors.shopperagent.ShopperAgentUpdateRecipeUseCase;
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopperAgentRecipeDetailsViewModel_Factory implements Factory<ShopperAgentRecipeDetailsViewModel> {
  /**
   * The five providers are kept rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<ObserveShopperAgentRecipesUseCase> observeShopperAgentRecipesUseCaseProvider;

  private final Provider<GetShopperAgentRecipeDetailsUseCase> getShopperAgentRecipeDetailsUseCaseProvider;

  private final Provider<ShopperAgentUpdateRecipeUseCase> updateRecipeUseCaseProvider;

  private final Provider<CreateShopperAgentRecipesPdfUseCase> createShopperAgentRecipesPdfUseCaseProvider;

  private final Provider<ShopperAgentAnalytics> shopperAgentAnalyticsProvider;

  public ShopperAgentRecipeDetailsViewModel_Factory(
      Provider<ObserveShopperAgentRecipesUseCase> observeShopperAgentRecipesUseCaseProvider,
      Provider<GetShopperAgentRecipeDetailsUseCase> getShopperAgentRecipeDetailsUseCaseProvider,
      Provider<ShopperAgentUpdateRecipeUseCase> updateRecipeUseCaseProvider,
      Provider<CreateShopperAgentRecipesPdfUseCase> createShopperAgentRecipesPdfUseCaseProvider,
      Provider<ShopperAgentAnalytics> shopperAgentAnalyticsProvider) {
    // Assignment only; no argument is checked here, so a null provider surfaces only when get()
    // calls it.
    this.observeShopperAgentRecipesUseCaseProvider = observeShopperAgentRecipesUseCaseProvider;
    this.getShopperAgentRecipeDetailsUseCaseProvider = getShopperAgentRecipeDetailsUseCaseProvider;
    this.updateRecipeUseCaseProvider = updateRecipeUseCaseProvider;
    this.createShopperAgentRecipesPdfUseCaseProvider = createShopperAgentRecipesPdfUseCaseProvider;
    this.shopperAgentAnalyticsProvider = shopperAgentAnalyticsProvider;
  }

  @Override
  public ShopperAgentRecipeDetailsViewModel get() {
    // Arguments are positional, so their order must match newInstance's parameters. Each call asks
    // every provider once, left to right, and returns a new view model; whether the dependencies
    // are shared depends on each provider's scoping.
    return newInstance(observeShopperAgentRecipesUseCaseProvider.get(), getShopperAgentRecipeDetailsUseCaseProvider.get(), updateRecipeUseCaseProvider.get(), createShopperAgentRecipesPdfUseCaseProvider.get(), shopperAgentAnalyticsProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static entry point for code that assembles the
   * graph.
   */
  public static ShopperAgentRecipeDetailsViewModel_Factory create(
      Provider<ObserveShopperAgentRecipesUseCase> observeShopperAgentRecipesUseCaseProvider,
      Provider<GetShopperAgentRecipeDetailsUseCase> getShopperAgentRecipeDetailsUseCaseProvider,
      Provider<ShopperAgentUpdateRecipeUseCase> updateRecipeUseCaseProvider,
      Provider<CreateShopperAgentRecipesPdfUseCase> createShopperAgentRecipesPdfUseCaseProvider,
      Provider<ShopperAgentAnalytics> shopperAgentAnalyticsProvider) {
    return new ShopperAgentRecipeDetailsViewModel_Factory(observeShopperAgentRecipesUseCaseProvider, getShopperAgentRecipeDetailsUseCaseProvider, updateRecipeUseCaseProvider, createShopperAgentRecipesPdfUseCaseProvider, shopperAgentAnalyticsProvider);
  }

  /**
   * Lets a caller build the view model from resolved dependencies, for example when wiring it by
   * hand.
   */
  public static ShopperAgentRecipeDetailsViewModel newInstance(
      ObserveShopperAgentRecipesUseCase observeShopperAgentRecipesUseCase,
      GetShopperAgentRecipeDetailsUseCase getShopperAgentRecipeDetailsUseCase,
      ShopperAgentUpdateRecipeUseCase updateRecipeUseCase,
      CreateShopperAgentRecipesPdfUseCase createShopperAgentRecipesPdfUseCase,
      ShopperAgentAnalytics shopperAgentAnalytics) {
    // Passes the dependencies straight through in the same order, with no defaults or checks, so
    // whatever the providers returned reaches the constructor unchanged.
    return new ShopperAgentRecipeDetailsViewModel(observeShopperAgentRecipesUseCase, getShopperAgentRecipeDetailsUseCase, updateRecipeUseCase, createShopperAgentRecipesPdfUseCase, shopperAgentAnalytics);
  }
}
