/*
 * Assembles RemoveOfferFromBasketUseCase objects for Dagger from a FetchBasketUseCase, a
 * HandleBasketExceptionUseCase and a BasketRepository, each taken from its own provider.
 * Resolution is deferred to get(), which queries the three providers and routes their results
 * through newInstance into the constructor.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoveOfferFromBasketUseCase_Factory implements Factory<RemoveOfferFromBasketUseCase> {
    /**
     * The field order (fetch use case, exception handler, repository) matches every parameter list
     * here and the constructor of the target.
     */
    private final Provider<FetchBasketUseCase> fetchBasketUseCaseProvider;
    private final Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider;
    private final Provider<BasketRepository> repositoryProvider;

    /**
     * Only stores the providers; none of them is called until get(), and a null one surfaces there
     * as a NullPointerException.
     */
    public RemoveOfferFromBasketUseCase_Factory(Provider<FetchBasketUseCase> fetchBasketUseCaseProvider, Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider, Provider<BasketRepository> repositoryProvider) {
        this.fetchBasketUseCaseProvider = fetchBasketUseCaseProvider;
        this.handleBasketExceptionUseCaseProvider = handleBasketExceptionUseCaseProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static RemoveOfferFromBasketUseCase_Factory create(Provider<FetchBasketUseCase> fetchBasketUseCaseProvider, Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider, Provider<BasketRepository> repositoryProvider) {
        return new RemoveOfferFromBasketUseCase_Factory(fetchBasketUseCaseProvider, handleBasketExceptionUseCaseProvider, repositoryProvider);
    }

    /**
     * Builds directly from ready instances; get() funnels through here too.
     */
    public static RemoveOfferFromBasketUseCase newInstance(FetchBasketUseCase fetchBasketUseCase, HandleBasketExceptionUseCase handleBasketExceptionUseCase, BasketRepository repository) {
        return new RemoveOfferFromBasketUseCase(fetchBasketUseCase, handleBasketExceptionUseCase, repository);
    }

    @Override
    public RemoveOfferFromBasketUseCase get() {
        // The fetch provider is queried first and the repository last; if any throws, the
        // remaining ones are not called and nothing is built.
        return newInstance(fetchBasketUseCaseProvider.get(), handleBasketExceptionUseCaseProvider.get(), repositoryProvider.get());
    }
}
