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
public final class RemoveOfferFromBasketUseCase_Factory implements h_2<RemoveOfferFromBasketUseCase> {
    /**
     * FetchBasketUseCase and HandleBasketExceptionUseCase come from this package and carry their
     * own dependencies. One get() can therefore fan out to several providers.
     */
    private final s_2<FetchBasketUseCase> fetchBasketUseCaseProvider;
    private final s_2<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider;
    private final s_2<BasketRepository> repositoryProvider;

    public RemoveOfferFromBasketUseCase_Factory(s_2<FetchBasketUseCase> fetchBasketUseCaseProvider, s_2<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider, s_2<BasketRepository> repositoryProvider) {
        this.fetchBasketUseCaseProvider = fetchBasketUseCaseProvider;
        this.handleBasketExceptionUseCaseProvider = handleBasketExceptionUseCaseProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static RemoveOfferFromBasketUseCase_Factory create(s_2<FetchBasketUseCase> fetchBasketUseCaseProvider, s_2<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider, s_2<BasketRepository> repositoryProvider) {
        return new RemoveOfferFromBasketUseCase_Factory(fetchBasketUseCaseProvider, handleBasketExceptionUseCaseProvider, repositoryProvider);
    }

    public static RemoveOfferFromBasketUseCase newInstance(FetchBasketUseCase fetchBasketUseCase, HandleBasketExceptionUseCase handleBasketExceptionUseCase, BasketRepository repository) {
        return new RemoveOfferFromBasketUseCase(fetchBasketUseCase, handleBasketExceptionUseCase, repository);
    }

    @Override
    public RemoveOfferFromBasketUseCase get() {
        // Resolves the fetch use case, the exception handler and the repository in that order, and
        // builds a new use case each call. This repository matches the one inside
        // FetchBasketUseCase only if the provider shares it.
        return newInstance(fetchBasketUseCaseProvider.get(), handleBasketExceptionUseCaseProvider.get(), repositoryProvider.get());
    }
}
