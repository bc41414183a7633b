/*
 * Builds FetchBasketUseCase objects for Dagger by pulling a BasketRepository from a provider at
 * the moment get() is called, then passing it to the constructor through newInstance.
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
public final class FetchBasketUseCase_Factory implements Factory<FetchBasketUseCase> {
    /**
     * The provider is stored without being called; a null provider is only noticed when get()
     * dereferences it.
     */
    private final Provider<BasketRepository> repositoryProvider;

    public FetchBasketUseCase_Factory(Provider<BasketRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static FetchBasketUseCase_Factory create(Provider<BasketRepository> repositoryProvider) {
        return new FetchBasketUseCase_Factory(repositoryProvider);
    }

    /**
     * Lets callers that already hold a repository skip the provider; get() also goes through here,
     * so both paths build the use case the same way.
     */
    public static FetchBasketUseCase newInstance(BasketRepository repository) {
        return new FetchBasketUseCase(repository);
    }

    @Override
    public FetchBasketUseCase get() {
        return newInstance(repositoryProvider.get());
    }
}
