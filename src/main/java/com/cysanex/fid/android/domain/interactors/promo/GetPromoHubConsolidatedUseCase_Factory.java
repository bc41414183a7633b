/*
 * Builds GetPromoHubConsolidatedUseCase instances for Dagger from five dependency providers: one
 * for HubPromoRepository and four for basket and shopping list use cases. The providers are
 * captured once, through create or the constructor, and never replaced. Each call to get asks
 * every provider for a current value and passes the five values to newInstance, which calls the
 * use case constructor. The factory keeps no instance of its own, so every get yields a new use
 * case. Whether the dependencies themselves are shared depends on the providers passed in.
 */
package com.cysanex.fid.android.domain.interactors.promo;

import com.cysanex.fid.android.domain.interactors.basket.GetBasketsListUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase;
import com.cysanex.fid.android.domain.repositories.HubPromoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPromoHubConsolidatedUseCase_Factory implements Factory<GetPromoHubConsolidatedUseCase> {
    /**
     * Read on every get rather than once at construction, so a provider that returns fresh objects
     * gives each use case its own repository.
     */
    private final Provider<HubPromoRepository> hubPromoRepositoryProvider;

    private final Provider<GetBasketsListUseCase> basketsListUseCaseProvider;

    private final Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider;

    private final Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider;

    private final Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider;

    /**
     * Only stores the providers; no dependency is resolved until get runs, so building the factory
     * creates none of the dependencies.
     */
    public GetPromoHubConsolidatedUseCase_Factory(
            Provider<HubPromoRepository> hubPromoRepositoryProvider,
            Provider<GetBasketsListUseCase> basketsListUseCaseProvider,
            Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
            Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider,
            Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider) {
        this.hubPromoRepositoryProvider = hubPromoRepositoryProvider;
        this.basketsListUseCaseProvider = basketsListUseCaseProvider;
        this.observeListBasketUseCaseProvider = observeListBasketUseCaseProvider;
        this.observeSyncingInBasketUseCaseProvider = observeSyncingInBasketUseCaseProvider;
        this.observeShoppingListUseCaseProvider = observeShoppingListUseCaseProvider;
    }

    @Override
    public GetPromoHubConsolidatedUseCase get() {
        // Providers are queried in parameter order on each call and nothing is cached, so two
        // calls give two distinct use cases.
        return newInstance(hubPromoRepositoryProvider.get(), basketsListUseCaseProvider.get(), observeListBasketUseCaseProvider.get(), observeSyncingInBasketUseCaseProvider.get(), observeShoppingListUseCaseProvider.get());
    }

    public static GetPromoHubConsolidatedUseCase_Factory create(
            Provider<HubPromoRepository> hubPromoRepositoryProvider,
            Provider<GetBasketsListUseCase> basketsListUseCaseProvider,
            Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
            Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider,
            Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider) {
        return new GetPromoHubConsolidatedUseCase_Factory(hubPromoRepositoryProvider, basketsListUseCaseProvider, observeListBasketUseCaseProvider, observeSyncingInBasketUseCaseProvider, observeShoppingListUseCaseProvider);
    }

    /**
     * Static path for callers that already hold the dependencies. Its argument order must match
     * the use case constructor, since get delegates here too.
     */
    public static GetPromoHubConsolidatedUseCase newInstance(HubPromoRepository hubPromoRepository,
            GetBasketsListUseCase getBasketsListUseCase,
            ObserveListBasketUseCase observeListBasketUseCase,
            ObserveSyncingInBasketUseCase observeSyncingInBasketUseCase,
            ObserveShoppingListUseCase observeShoppingListUseCase) {
        return new GetPromoHubConsolidatedUseCase(hubPromoRepository, getBasketsListUseCase, observeListBasketUseCase, observeSyncingInBasketUseCase, observeShoppingListUseCase);
    }
}
