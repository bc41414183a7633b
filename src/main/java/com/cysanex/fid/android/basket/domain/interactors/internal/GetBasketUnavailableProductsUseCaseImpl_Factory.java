package com.cysanex.fid.android.basket.domain.interactors.internal;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.basket.domain.repositories.BasketUnavailableProductsRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class GetBasketUnavailableProductsUseCaseImpl_Factory implements h_2<GetBasketUnavailableProductsUseCaseImpl> {
    /**
     * Field order matches the target constructor: the unavailable-products repository first, the
     * basket repository second.
     */
    private final s_2<BasketUnavailableProductsRepository> basketUnavailableProductsRepositoryProvider;
    private final s_2<BasketRepository> basketRepositoryProvider;

    public GetBasketUnavailableProductsUseCaseImpl_Factory(s_2<BasketUnavailableProductsRepository> basketUnavailableProductsRepositoryProvider, s_2<BasketRepository> basketRepositoryProvider) {
        this.basketUnavailableProductsRepositoryProvider = basketUnavailableProductsRepositoryProvider;
        this.basketRepositoryProvider = basketRepositoryProvider;
    }

    public static GetBasketUnavailableProductsUseCaseImpl_Factory create(s_2<BasketUnavailableProductsRepository> basketUnavailableProductsRepositoryProvider, s_2<BasketRepository> basketRepositoryProvider) {
        return new GetBasketUnavailableProductsUseCaseImpl_Factory(basketUnavailableProductsRepositoryProvider, basketRepositoryProvider);
    }

    /**
     * Lets a caller skip the providers and pass repositories it already holds. The arguments reach
     * the constructor unchanged.
     */
    public static GetBasketUnavailableProductsUseCaseImpl newInstance(BasketUnavailableProductsRepository basketUnavailableProductsRepository, BasketRepository basketRepository) {
        return new GetBasketUnavailableProductsUseCaseImpl(basketUnavailableProductsRepository, basketRepository);
    }

    @Override
    public GetBasketUnavailableProductsUseCaseImpl get() {
        // Java evaluates arguments left to right, so the unavailable-products provider is asked
        // before the basket provider. Each call yields a new instance.
        return newInstance(basketUnavailableProductsRepositoryProvider.get(), basketRepositoryProvider.get());
    }
}
