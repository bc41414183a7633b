package com.cysanex.fid.android.basket.domain.interactors.internal;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.interactors.basket.SwitchFacilityServiceInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class UpdateBasketOfferQuantityUseCase_Factory implements h_2<UpdateBasketOfferQuantityUseCase> {
    /**
     * GetServiceSelectionUseCase and SwitchFacilityServiceInBasketUseCase are also needed by the
     * expired-facility handler reached through HandleBasketExceptionUseCase. Whether both get the
     * same instances depends only on the providers.
     */
    private final s_2<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;
    private final s_2<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider;
    private final s_2<BasketRepository> repositoryProvider;
    private final s_2<SwitchFacilityServiceInBasketUseCase> switchFacilityServiceInBasketUseCaseProvider;

    /**
     * Parameter order must match newInstance and the target constructor: service selection,
     * exception handler, repository, facility switch. The four types differ, so a swapped argument
     * fails to compile instead of miswiring.
     */
    public UpdateBasketOfferQuantityUseCase_Factory(s_2<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider, s_2<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider, s_2<BasketRepository> repositoryProvider, s_2<SwitchFacilityServiceInBasketUseCase> switchFacilityServiceInBasketUseCaseProvider) {
        this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
        this.handleBasketExceptionUseCaseProvider = handleBasketExceptionUseCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.switchFacilityServiceInBasketUseCaseProvider = switchFacilityServiceInBasketUseCaseProvider;
    }

    public static UpdateBasketOfferQuantityUseCase_Factory create(s_2<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider, s_2<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider, s_2<BasketRepository> repositoryProvider, s_2<SwitchFacilityServiceInBasketUseCase> switchFacilityServiceInBasketUseCaseProvider) {
        return new UpdateBasketOfferQuantityUseCase_Factory(getServiceSelectionUseCaseProvider, handleBasketExceptionUseCaseProvider, repositoryProvider, switchFacilityServiceInBasketUseCaseProvider);
    }

    public static UpdateBasketOfferQuantityUseCase newInstance(GetServiceSelectionUseCase getServiceSelectionUseCase, HandleBasketExceptionUseCase handleBasketExceptionUseCase, BasketRepository repository, SwitchFacilityServiceInBasketUseCase switchFacilityServiceInBasketUseCase) {
        return new UpdateBasketOfferQuantityUseCase(getServiceSelectionUseCase, handleBasketExceptionUseCase, repository, switchFacilityServiceInBasketUseCase);
    }

    @Override
    public UpdateBasketOfferQuantityUseCase get() {
        // Makes four provider calls per invocation, in parameter order, and returns a new use case
        // every time with no caching.
        return newInstance(getServiceSelectionUseCaseProvider.get(), handleBasketExceptionUseCaseProvider.get(), repositoryProvider.get(), switchFacilityServiceInBasketUseCaseProvider.get());
    }
}
