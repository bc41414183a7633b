/*
 * Gives Dagger UpdateBasketTypeUseCase instances: the stored BasketRepository provider is asked
 * for a repository on each get(), and that repository is passed through newInstance to the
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
public final class UpdateBasketTypeUseCase_Factory implements Factory<UpdateBasketTypeUseCase> {
    /**
     * Holding the provider rather than a repository defers the lookup until a use case is actually
     * requested.
     */
    private final Provider<BasketRepository> repositoryProvider;

    public UpdateBasketTypeUseCase_Factory(Provider<BasketRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UpdateBasketTypeUseCase_Factory create(Provider<BasketRepository> repositoryProvider) {
        return new UpdateBasketTypeUseCase_Factory(repositoryProvider);
    }

    public static UpdateBasketTypeUseCase newInstance(BasketRepository repository) {
        return new UpdateBasketTypeUseCase(repository);
    }

    @Override
    public UpdateBasketTypeUseCase get() {
        // Builds a fresh use case on every call.
        return newInstance(repositoryProvider.get());
    }
}
