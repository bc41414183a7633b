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
public final class GetBasketTypeUseCase_Factory implements h_2<GetBasketTypeUseCase> {
    /**
     * Stored without a null check. A null provider only surfaces as a NullPointerException when
     * get() is called.
     */
    private final s_2<BasketRepository> repositoryProvider;

    public GetBasketTypeUseCase_Factory(s_2<BasketRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetBasketTypeUseCase_Factory create(s_2<BasketRepository> repositoryProvider) {
        return new GetBasketTypeUseCase_Factory(repositoryProvider);
    }

    public static GetBasketTypeUseCase newInstance(BasketRepository repository) {
        return new GetBasketTypeUseCase(repository);
    }

    @Override
    public GetBasketTypeUseCase get() {
        // Resolves the repository again on every call and returns a new instance each time.
        return newInstance(repositoryProvider.get());
    }
}
