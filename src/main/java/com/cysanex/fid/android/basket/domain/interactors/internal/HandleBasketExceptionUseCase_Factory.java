/*
 * Produces HandleBasketExceptionUseCase objects for Dagger, whose only dependency is a
 * HandleBasketExpiredFacilityStoreUseCase obtained from a provider. get() resolves that provider
 * on each call and passes the result to newInstance, so both entry points build the use case the
 * same way.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HandleBasketExceptionUseCase_Factory implements Factory<HandleBasketExceptionUseCase> {
    /**
     * Held as a provider rather than a ready instance, so the dependency is resolved per get()
     * call and not when the factory is created.
     */
    private final Provider<HandleBasketExpiredFacilityStoreUseCase> handleBasketExpiredFacilityStoreUseCaseProvider;

    public HandleBasketExceptionUseCase_Factory(Provider<HandleBasketExpiredFacilityStoreUseCase> handleBasketExpiredFacilityStoreUseCaseProvider) {
        this.handleBasketExpiredFacilityStoreUseCaseProvider = handleBasketExpiredFacilityStoreUseCaseProvider;
    }

    public static HandleBasketExceptionUseCase_Factory create(Provider<HandleBasketExpiredFacilityStoreUseCase> handleBasketExpiredFacilityStoreUseCaseProvider) {
        return new HandleBasketExceptionUseCase_Factory(handleBasketExpiredFacilityStoreUseCaseProvider);
    }

    public static HandleBasketExceptionUseCase newInstance(HandleBasketExpiredFacilityStoreUseCase handleBasketExpiredFacilityStoreUseCase) {
        return new HandleBasketExceptionUseCase(handleBasketExpiredFacilityStoreUseCase);
    }

    @Override
    public HandleBasketExceptionUseCase get() {
        // A failure inside the provider propagates out of get() before the constructor runs.
        return newInstance(handleBasketExpiredFacilityStoreUseCaseProvider.get());
    }
}
