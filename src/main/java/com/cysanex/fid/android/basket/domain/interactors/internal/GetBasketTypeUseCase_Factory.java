/*
 * Supplies GetBasketTypeUseCase instances to Dagger: the factory holds a BasketRepository provider
 * and, on every get(), asks it for a repository and hands that to newInstance, which calls the
 * constructor.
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
public final class GetBasketTypeUseCase_Factory implements Factory<GetBasketTypeUseCase> {
    private final Provider<BasketRepository> repositoryProvider;

    public GetBasketTypeUseCase_Factory(Provider<BasketRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static entry that does the same as the public constructor.
     */
    public static GetBasketTypeUseCase_Factory create(Provider<BasketRepository> repositoryProvider) {
        return new GetBasketTypeUseCase_Factory(repositoryProvider);
    }

    public static GetBasketTypeUseCase newInstance(BasketRepository repository) {
        return new GetBasketTypeUseCase(repository);
    }

    @Override
    public GetBasketTypeUseCase get() {
        // Each call constructs a new use case; whether the repository it receives is shared
        // between calls depends on the provider.
        return newInstance(repositoryProvider.get());
    }
}
