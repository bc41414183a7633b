package com.cysanex.fid.android.basket.domain.interactors.internal;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class HandleBasketExceptionUseCase_Factory implements h_2<HandleBasketExceptionUseCase> {
    /**
     * This is the only dependency. If its provider builds a new handler per call, each get() here
     * also resolves that handler's four dependencies.
     */
    private final s_2<HandleBasketExpiredFacilityStoreUseCase> handleBasketExpiredFacilityStoreUseCaseProvider;

    public HandleBasketExceptionUseCase_Factory(s_2<HandleBasketExpiredFacilityStoreUseCase> handleBasketExpiredFacilityStoreUseCaseProvider) {
        this.handleBasketExpiredFacilityStoreUseCaseProvider = handleBasketExpiredFacilityStoreUseCaseProvider;
    }

    public static HandleBasketExceptionUseCase_Factory create(s_2<HandleBasketExpiredFacilityStoreUseCase> handleBasketExpiredFacilityStoreUseCaseProvider) {
        return new HandleBasketExceptionUseCase_Factory(handleBasketExpiredFacilityStoreUseCaseProvider);
    }

    public static HandleBasketExceptionUseCase newInstance(HandleBasketExpiredFacilityStoreUseCase handleBasketExpiredFacilityStoreUseCase) {
        return new HandleBasketExceptionUseCase(handleBasketExpiredFacilityStoreUseCase);
    }

    @Override
    public HandleBasketExceptionUseCase get() {
        // Returns a new HandleBasketExceptionUseCase on every call, with nothing cached.
        return newInstance(handleBasketExpiredFacilityStoreUseCaseProvider.get());
    }
}
