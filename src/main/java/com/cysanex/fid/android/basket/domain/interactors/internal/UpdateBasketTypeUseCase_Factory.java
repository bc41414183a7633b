package com.cysanex.fid.android.basket.domain.interactors.internal;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class UpdateBasketTypeUseCase_Factory implements h_2<UpdateBasketTypeUseCase> {
    /**
     * Same single-repository shape as the fetch and get-type factories; only the constructed use
     * case differs.
     */
    private final s_2<BasketRepository> repositoryProvider;

    public UpdateBasketTypeUseCase_Factory(s_2<BasketRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UpdateBasketTypeUseCase_Factory create(s_2<BasketRepository> repositoryProvider) {
        return new UpdateBasketTypeUseCase_Factory(repositoryProvider);
    }

    public static UpdateBasketTypeUseCase newInstance(BasketRepository repository) {
        return new UpdateBasketTypeUseCase(repository);
    }

    @Override
    public UpdateBasketTypeUseCase get() {
        // Each call returns a new UpdateBasketTypeUseCase built on whatever repository the
        // provider gives at that moment.
        return newInstance(repositoryProvider.get());
    }
}
