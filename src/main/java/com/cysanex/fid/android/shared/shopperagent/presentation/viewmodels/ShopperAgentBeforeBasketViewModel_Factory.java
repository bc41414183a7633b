/*
 * Builds ShopperAgentBeforeBasketViewModel from six dependencies: three shopper agent use cases,
 * analytics and two basket use cases. The factory stores one provider per dependency. get resolves
 * all six in the constructor's parameter order and hands them to newInstance, which calls the
 * constructor directly. create mirrors the constructor for the component's wiring, and newInstance
 * lets code that already holds the values build the view model without providers. Nothing is
 * cached, so each get returns a new view model.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels;

import com.cysanex.fid.android.domain.interactors.basket.AddBasketOfferListUseCase;
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase;
import com.cysanex.fid.android.domain.interactors.shopperagent.SetShopperAgentProcessedUseCase;
import com.cysanex.fid.android.domain.interactors.shopperagent.ShopperAgentProductsConsolidateUseCase;
import com.cysanex.fid.android.domain.interactors.shopperagent.UpdateShopperAgentItemSelectionStateUseCase;
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShopperAgentBeforeBasketViewModel_Factory implements Factory<ShopperAgentBeforeBasketViewModel> {
    /**
     * Fields are declared in alphabetical order, but the constructor, create and newInstance all
     * take their parameters in the view model constructor's order.
     */
    private final Provider<AddBasketOfferListUseCase> addBasketOfferListUseCaseProvider;
    private final Provider<SetShopperAgentProcessedUseCase> setShopperAgentProcessedUseCaseProvider;
    private final Provider<ShopperAgentAnalytics> shopperAgentAnalyticsProvider;
    private final Provider<ShopperAgentProductsConsolidateUseCase> shopperAgentProductsConsolidateUseCaseProvider;
    private final Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider;
    private final Provider<UpdateShopperAgentItemSelectionStateUseCase> updateShopperAgentItemSelectionStateUseCaseProvider;

    /**
     * Only stores the providers; no use case is resolved until get is called, so building the
     * factory constructs none of them.
     */
    public ShopperAgentBeforeBasketViewModel_Factory(Provider<ShopperAgentProductsConsolidateUseCase> shopperAgentProductsConsolidateUseCaseProvider, Provider<SetShopperAgentProcessedUseCase> setShopperAgentProcessedUseCaseProvider, Provider<UpdateShopperAgentItemSelectionStateUseCase> updateShopperAgentItemSelectionStateUseCaseProvider, Provider<ShopperAgentAnalytics> shopperAgentAnalyticsProvider, Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider, Provider<AddBasketOfferListUseCase> addBasketOfferListUseCaseProvider) {
        this.shopperAgentProductsConsolidateUseCaseProvider = shopperAgentProductsConsolidateUseCaseProvider;
        this.setShopperAgentProcessedUseCaseProvider = setShopperAgentProcessedUseCaseProvider;
        this.updateShopperAgentItemSelectionStateUseCaseProvider = updateShopperAgentItemSelectionStateUseCaseProvider;
        this.shopperAgentAnalyticsProvider = shopperAgentAnalyticsProvider;
        this.updateBasketContentUseCaseProvider = updateBasketContentUseCaseProvider;
        this.addBasketOfferListUseCaseProvider = addBasketOfferListUseCaseProvider;
    }

    public static ShopperAgentBeforeBasketViewModel_Factory create(Provider<ShopperAgentProductsConsolidateUseCase> shopperAgentProductsConsolidateUseCaseProvider, Provider<SetShopperAgentProcessedUseCase> setShopperAgentProcessedUseCaseProvider, Provider<UpdateShopperAgentItemSelectionStateUseCase> updateShopperAgentItemSelectionStateUseCaseProvider, Provider<ShopperAgentAnalytics> shopperAgentAnalyticsProvider, Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider, Provider<AddBasketOfferListUseCase> addBasketOfferListUseCaseProvider) {
        return new ShopperAgentBeforeBasketViewModel_Factory(shopperAgentProductsConsolidateUseCaseProvider, setShopperAgentProcessedUseCaseProvider, updateShopperAgentItemSelectionStateUseCaseProvider, shopperAgentAnalyticsProvider, updateBasketContentUseCaseProvider, addBasketOfferListUseCaseProvider);
    }

    /**
     * Argument order matches the view model constructor: consolidate, set processed, update
     * selection, analytics, update basket, add offer list. All six types differ, so a swapped
     * argument fails to compile instead of reaching the wrong parameter.
     */
    public static ShopperAgentBeforeBasketViewModel newInstance(ShopperAgentProductsConsolidateUseCase shopperAgentProductsConsolidateUseCase, SetShopperAgentProcessedUseCase setShopperAgentProcessedUseCase, UpdateShopperAgentItemSelectionStateUseCase updateShopperAgentItemSelectionStateUseCase, ShopperAgentAnalytics shopperAgentAnalytics, UpdateBasketContentUseCase updateBasketContentUseCase, AddBasketOfferListUseCase addBasketOfferListUseCase) {
        return new ShopperAgentBeforeBasketViewModel(shopperAgentProductsConsolidateUseCase, setShopperAgentProcessedUseCase, updateShopperAgentItemSelectionStateUseCase, shopperAgentAnalytics, updateBasketContentUseCase, addBasketOfferListUseCase);
    }

    @Override
    public ShopperAgentBeforeBasketViewModel get() {
        // Java evaluates arguments left to right, so if a provider throws, the providers after it
        // are never called and no view model is built.
        return newInstance(this.shopperAgentProductsConsolidateUseCaseProvider.get(), this.setShopperAgentProcessedUseCaseProvider.get(), this.updateShopperAgentItemSelectionStateUseCaseProvider.get(), this.shopperAgentAnalyticsProvider.get(), this.updateBasketContentUseCaseProvider.get(), this.addBasketOfferListUseCaseProvider.get());
    }
}
