/*
 * Creates GetBasketUnavailableProductsUseCaseImpl objects for Dagger from two repository
 * providers, one for unavailable products and one for the basket. Neither provider is queried when
 * the factory is built; get() asks each for an instance and passes both to newInstance, which
 * forwards them to the constructor in the same order.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.basket.domain.repositories.BasketUnavailableProductsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetBasketUnavailableProductsUseCaseImpl_Factory implements Factory<GetBasketUnavailableProductsUseCaseImpl> {
    private final Provider<BasketUnavailableProductsRepository> basketUnavailableProductsRepositoryProvider;
    private final Provider<BasketRepository> basketRepositoryProvider;

    /**
     * Parameter order here, in create and in newInstance matches the target constructor:
     * unavailable-products repository first, basket repository second.
     */
    public GetBasketUnavailableProductsUseCaseImpl_Factory(Provider<BasketUnavailableProductsRepository> basketUnavailableProductsRepositoryProvider, Provider<BasketRepository> basketRepositoryProvider) {
        this.basketUnavailableProductsRepositoryProvider = basketUnavailableProductsRepositoryProvider;
        this.basketRepositoryProvider = basketRepositoryProvider;
    }

    public static GetBasketUnavailableProductsUseCaseImpl_Factory create(Provider<BasketUnavailableProductsRepository> basketUnavailableProductsRepositoryProvider, Provider<BasketRepository> basketRepositoryProvider) {
        return new GetBasketUnavailableProductsUseCaseImpl_Factory(basketUnavailableProductsRepositoryProvider, basketRepositoryProvider);
    }

    public static GetBasketUnavailableProductsUseCaseImpl newInstance(BasketUnavailableProductsRepository basketUnavailableProductsRepository, BasketRepository basketRepository) {
        return new GetBasketUnavailableProductsUseCaseImpl(basketUnavailableProductsRepository, basketRepository);
    }

    @Override
    public GetBasketUnavailableProductsUseCaseImpl get() {
        // Arguments are evaluated left to right, so the unavailable-products provider is asked
        // first; if it throws, the basket provider is never called and nothing is built.
        return newInstance(basketUnavailableProductsRepositoryProvider.get(), basketRepositoryProvider.get());
    }
}
