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
public final class FetchBasketUseCase_Factory implements h_2<FetchBasketUseCase> {
    /**
     * The repository is not resolved here. A null provider is stored as given and only fails, with
     * a NullPointerException, once get() runs.
     */
    private final s_2<BasketRepository> repositoryProvider;

    public FetchBasketUseCase_Factory(s_2<BasketRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static FetchBasketUseCase_Factory create(s_2<BasketRepository> repositoryProvider) {
        return new FetchBasketUseCase_Factory(repositoryProvider);
    }

    public static FetchBasketUseCase newInstance(BasketRepository repository) {
        return new FetchBasketUseCase(repository);
    }

    @Override
    public FetchBasketUseCase get() {
        // Every call builds a new FetchBasketUseCase. This factory caches nothing, so any sharing
        // must come from the provider or the caller.
        return newInstance(repositoryProvider.get());
    }
}
