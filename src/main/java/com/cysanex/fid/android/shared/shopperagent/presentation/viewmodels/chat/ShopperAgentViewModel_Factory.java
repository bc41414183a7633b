/*
 * Supplies ShopperAgentViewModel instances to a Dagger graph by holding one Provider for each of
 * the view model's sixteen constructor dependencies. The graph calls create once with those
 * providers. After that, every get() call asks each provider for its current value and passes the
 * results to newInstance, which calls the view model constructor. Nothing is cached here, so each
 * get() yields a new view model. Whether the injected use cases and analytics object are fresh or
 * shared depends only on how their own providers are scoped. The providers are the factory's only
 * state and are never reassigned after construction.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat;

import com.cysanex.fid.android.domain.interactors.shopperagent.EnabledShopperAgentUseCase;
import com.cysanex.fid.android.domain.interactors.shopperagent.EnabledShopperAgentVoiceSearchUseCase;
import com.cysanex.fid.android.domain.interactors.shopperagent.FetchShopperAgentItemsUseCase;
import com.cysanex.fid.android.domain.interactors.shopperagent.IsFirstTimeShopperAgentUseCase;
import com.cysanex.fid.android.domain.interactors.shopperagent.ObserveMaxItemVisibleUseCase;
import com.cysanex.fid.android.domain.interactors.shopperagent.ObserveShopperAgentItemsUseCase;
import com.cysanex.fid.android.domain.interactors.shopperagent.ObserveShopperAgentPromptsAndSuggestionsUseCase;
import com.cysanex.fid.android.domain.interactors.shopperagent.ObserveShopperAgentRecipesUseCase;
import com.cysanex.fid.android.domain.interactors.shopperagent.SeeMoreShopperAgentUseCase;
import com.cysanex.fid.android.domain.interactors.shopperagent.SetShopperAgentSeenUseCase;
import com.cysanex.fid.android.domain.interactors.shopperagent.ShopperAgentSendMessageUseCase;
import com.cysanex.fid.android.domain.interactors.shopperagent.ShopperAgentUpdateRecipeUseCase;
import com.cysanex.fid.android.domain.interactors.shopperagent.UnSelectAllShopperAgentUseCase;
import com.cysanex.fid.android.domain.interactors.shopperagent.UpdateShopperAgentItemSelectionStateUseCase;
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics;
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.CreateShopperAgentListPdfUseCaseImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata and QualifierMetadata record that the view model binding has no scope
 * and no qualifier, so Dagger asks this factory for a new instance on each request instead of
 * keeping one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopperAgentViewModel_Factory implements Factory<ShopperAgentViewModel> {
  /**
   * Each field holds a Provider rather than the dependency itself, so nothing is resolved when the
   * factory is built. Lookup is deferred until get() and repeated on every call.
   */
  private final Provider<ObserveShopperAgentItemsUseCase> observeShopperAgentItemsUseCaseProvider;

  private final Provider<ObserveMaxItemVisibleUseCase> observeMaxItemVisibleUseCaseProvider;

  private final Provider<ObserveShopperAgentRecipesUseCase> observeShopperAgentRecipesUseCaseProvider;

  private final Provider<FetchShopperAgentItemsUseCase> fetchShopperAgentItemsUseCaseProvider;

  private final Provider<UpdateShopperAgentItemSelectionStateUseCase> updateShopperAgentItemSelectionStateUseCaseProvider;

  private final Provider<ShopperAgentUpdateRecipeUseCase> updateRecipeUseCaseProvider;

  private final Provider<SeeMoreShopperAgentUseCase> seeMoreShopperAgentUseCaseProvider;

  private final Provider<ShopperAgentSendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<UnSelectAllShopperAgentUseCase> unselectAllShopperAgentUseCaseProvider;

  private final Provider<EnabledShopperAgentUseCase> enabledShopperAgentUseCaseProvider;

  private final Provider<IsFirstTimeShopperAgentUseCase> isFirstTimeShopperAgentUseCaseProvider;

  private final Provider<SetShopperAgentSeenUseCase> setShopperAgentSeenUseCaseProvider;

  private final Provider<EnabledShopperAgentVoiceSearchUseCase> enabledShopperAgentVoiceSearchUseCaseProvider;

  /**
   * This dependency is requested as the concrete CreateShopperAgentListPdfUseCaseImpl class rather
   * than through an abstraction, so the graph must be able to supply that exact type.
   */
  private final Provider<CreateShopperAgentListPdfUseCaseImpl> createShopperAgentListPdfUseCaseImplProvider;

  private final Provider<ObserveShopperAgentPromptsAndSuggestionsUseCase> observeShopperAgentPromptsAndSuggestionsUseCaseProvider;

  /**
   * This is the last of the sixteen providers. They appear in the same order in the constructor,
   * in create and in newInstance, and that shared order maps each one to its view model
   * constructor argument.
   */
  private final Provider<ShopperAgentAnalytics> shopperAgentAnalyticsProvider;

  /**
   * The constructor only stores the providers. It neither checks them for null nor calls them, so
   * a provider that fails does so only when get() runs, not when the factory is built.
   */
  public ShopperAgentViewModel_Factory(
      Provider<ObserveShopperAgentItemsUseCase> observeShopperAgentItemsUseCaseProvider,
      Provider<ObserveMaxItemVisibleUseCase> observeMaxItemVisibleUseCaseProvider,
      Provider<ObserveShopperAgentRecipesUseCase> observeShopperAgentRecipesUseCaseProvider,
      Provider<FetchShopperAgentItemsUseCase> fetchShopperAgentItemsUseCaseProvider,
      Provider<UpdateShopperAgentItemSelectionStateUseCase> updateShopperAgentItemSelectionStateUseCaseProvider,
      Provider<ShopperAgentUpdateRecipeUseCase> updateRecipeUseCaseProvider,
      Provider<SeeMoreShopperAgentUseCase> seeMoreShopperAgentUseCaseProvider,
      Provider<ShopperAgentSendMessageUseCase> sendMessageUseCaseProvider,
      Provider<UnSelectAllShopperAgentUseCase> unselectAllShopperAgentUseCaseProvider,
      Provider<EnabledShopperAgentUseCase> enabledShopperAgentUseCaseProvider,
      Provider<IsFirstTimeShopperAgentUseCase> isFirstTimeShopperAgentUseCaseProvider,
      Provider<SetShopperAgentSeenUseCase> setShopperAgentSeenUseCaseProvider,
      Provider<EnabledShopperAgentVoiceSearchUseCase> enabledShopperAgentVoiceSearchUseCaseProvider,
      Provider<CreateShopperAgentListPdfUseCaseImpl> createShopperAgentListPdfUseCaseImplProvider,
      Provider<ObserveShopperAgentPromptsAndSuggestionsUseCase> observeShopperAgentPromptsAndSuggestionsUseCaseProvider,
      Provider<ShopperAgentAnalytics> shopperAgentAnalyticsProvider) {
    // Each assignment is independent, so their order has no effect. Only the pairing of each
    // parameter with the field of the same type matters.
    this.observeShopperAgentItemsUseCaseProvider = observeShopperAgentItemsUseCaseProvider;
    this.observeMaxItemVisibleUseCaseProvider = observeMaxItemVisibleUseCaseProvider;
    this.observeShopperAgentRecipesUseCaseProvider = observeShopperAgentRecipesUseCaseProvider;
    this.fetchShopperAgentItemsUseCaseProvider = fetchShopperAgentItemsUseCaseProvider;
    this.updateShopperAgentItemSelectionStateUseCaseProvider = updateShopperAgentItemSelectionStateUseCaseProvider;
    this.updateRecipeUseCaseProvider = updateRecipeUseCaseProvider;
    this.seeMoreShopperAgentUseCaseProvider = seeMoreShopperAgentUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.unselectAllShopperAgentUseCaseProvider = unselectAllShopperAgentUseCaseProvider;
    this.enabledShopperAgentUseCaseProvider = enabledShopperAgentUseCaseProvider;
    this.isFirstTimeShopperAgentUseCaseProvider = isFirstTimeShopperAgentUseCaseProvider;
    this.setShopperAgentSeenUseCaseProvider = setShopperAgentSeenUseCaseProvider;
    this.enabledShopperAgentVoiceSearchUseCaseProvider = enabledShopperAgentVoiceSearchUseCaseProvider;
    this.createShopperAgentListPdfUseCaseImplProvider = createShopperAgentListPdfUseCaseImplProvider;
    this.observeShopperAgentPromptsAndSuggestionsUseCaseProvider = observeShopperAgentPromptsAndSuggestionsUseCaseProvider;
    this.shopperAgentAnalyticsProvider = shopperAgentAnalyticsProvider;
  }

  /**
   * Each call builds a separate view model. Two calls return two distinct objects even though they
   * draw on the same providers.
   */
  @Override
  public ShopperAgentViewModel get() {
    // Java evaluates the sixteen provider.get() calls left to right. If one throws, the later
    // providers are never called and no view model is created. Values are passed on without null
    // checks.
    return newInstance(observeShopperAgentItemsUseCaseProvider.get(), observeMaxItemVisibleUseCaseProvider.get(), observeShopperAgentRecipesUseCaseProvider.get(), fetchShopperAgentItemsUseCaseProvider.get(), updateShopperAgentItemSelectionStateUseCaseProvider.get(), updateRecipeUseCaseProvider.get(), seeMoreShopperAgentUseCaseProvider.get(), sendMessageUseCaseProvider.get(), unselectAllShopperAgentUseCaseProvider.get(), enabledShopperAgentUseCaseProvider.get(), isFirstTimeShopperAgentUseCaseProvider.get(), setShopperAgentSeenUseCaseProvider.get(), enabledShopperAgentVoiceSearchUseCaseProvider.get(), createShopperAgentListPdfUseCaseImplProvider.get(), observeShopperAgentPromptsAndSuggestionsUseCaseProvider.get(), shopperAgentAnalyticsProvider.get());
  }

  /**
   * This static entry point wraps the given providers in a new factory. It keeps no shared
   * instance, so two calls give two independent factories over the same providers.
   */
  public static ShopperAgentViewModel_Factory create(
      Provider<ObserveShopperAgentItemsUseCase> observeShopperAgentItemsUseCaseProvider,
      Provider<ObserveMaxItemVisibleUseCase> observeMaxItemVisibleUseCaseProvider,
      Provider<ObserveShopperAgentRecipesUseCase> observeShopperAgentRecipesUseCaseProvider,
      Provider<FetchShopperAgentItemsUseCase> fetchShopperAgentItemsUseCaseProvider,
      Provider<UpdateShopperAgentItemSelectionStateUseCase> updateShopperAgentItemSelectionStateUseCaseProvider,
      Provider<ShopperAgentUpdateRecipeUseCase> updateRecipeUseCaseProvider,
      Provider<SeeMoreShopperAgentUseCase> seeMoreShopperAgentUseCaseProvider,
      Provider<ShopperAgentSendMessageUseCase> sendMessageUseCaseProvider,
      Provider<UnSelectAllShopperAgentUseCase> unselectAllShopperAgentUseCaseProvider,
      Provider<EnabledShopperAgentUseCase> enabledShopperAgentUseCaseProvider,
      Provider<IsFirstTimeShopperAgentUseCase> isFirstTimeShopperAgentUseCaseProvider,
      Provider<SetShopperAgentSeenUseCase> setShopperAgentSeenUseCaseProvider,
      Provider<EnabledShopperAgentVoiceSearchUseCase> enabledShopperAgentVoiceSearchUseCaseProvider,
      Provider<CreateShopperAgentListPdfUseCaseImpl> createShopperAgentListPdfUseCaseImplProvider,
      Provider<ObserveShopperAgentPromptsAndSuggestionsUseCase> observeShopperAgentPromptsAndSuggestionsUseCaseProvider,
      Provider<ShopperAgentAnalytics> shopperAgentAnalyticsProvider) {
    return new ShopperAgentViewModel_Factory(observeShopperAgentItemsUseCaseProvider, observeMaxItemVisibleUseCaseProvider, observeShopperAgentRecipesUseCaseProvider, fetchShopperAgentItemsUseCaseProvider, updateShopperAgentItemSelectionStateUseCaseProvider, updateRecipeUseCaseProvider, seeMoreShopperAgentUseCaseProvider, sendMessageUseCaseProvider, unselectAllShopperAgentUseCaseProvider, enabledShopperAgentUseCaseProvider, isFirstTimeShopperAgentUseCaseProvider, setShopperAgentSeenUseCaseProvider, enabledShopperAgentVoiceSearchUseCaseProvider, createShopperAgentListPdfUseCaseImplProvider, observeShopperAgentPromptsAndSuggestionsUseCaseProvider, shopperAgentAnalyticsProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, bypassing the providers.
   * get() delegates here, so both paths reach the same constructor call.
   */
  public static ShopperAgentViewModel newInstance(
      ObserveShopperAgentItemsUseCase observeShopperAgentItemsUseCase,
      ObserveMaxItemVisibleUseCase observeMaxItemVisibleUseCase,
      ObserveShopperAgentRecipesUseCase observeShopperAgentRecipesUseCase,
      FetchShopperAgentItemsUseCase fetchShopperAgentItemsUseCase,
      UpdateShopperAgentItemSelectionStateUseCase updateShopperAgentItemSelectionStateUseCase,
      ShopperAgentUpdateRecipeUseCase updateRecipeUseCase,
      SeeMoreShopperAgentUseCase seeMoreShopperAgentUseCase,
      ShopperAgentSendMessageUseCase sendMessageUseCase,
      UnSelectAllShopperAgentUseCase unselectAllShopperAgentUseCase,
      EnabledShopperAgentUseCase enabledShopperAgentUseCase,
      IsFirstTimeShopperAgentUseCase isFirstTimeShopperAgentUseCase,
      SetShopperAgentSeenUseCase setShopperAgentSeenUseCase,
      EnabledShopperAgentVoiceSearchUseCase enabledShopperAgentVoiceSearchUseCase,
      CreateShopperAgentListPdfUseCaseImpl createShopperAgentListPdfUseCaseImpl,
      ObserveShopperAgentPromptsAndSuggestionsUseCase observeShopperAgentPromptsAndSuggestionsUseCase,
      ShopperAgentAnalytics shopperAgentAnalytics) {
    // Arguments go to the ShopperAgentViewModel constructor positionally, in the same order as
    // this method's parameters, and each is forwarded unchanged, including null.
    return new ShopperAgentViewModel(observeShopperAgentItemsUseCase, observeMaxItemVisibleUseCase, observeShopperAgentRecipesUseCase, fetchShopperAgentItemsUseCase, updateShopperAgentItemSelectionStateUseCase, updateRecipeUseCase, seeMoreShopperAgentUseCase, sendMessageUseCase, unselectAllShopperAgentUseCase, enabledShopperAgentUseCase, isFirstTimeShopperAgentUseCase, setShopperAgentSeenUseCase, enabledShopperAgentVoiceSearchUseCase, createShopperAgentListPdfUseCaseImpl, observeShopperAgentPromptsAndSuggestionsUseCase, shopperAgentAnalytics);
  }
}
