/*
 * Makes UpdateBasketOfferQuantityUseCase objects for Dagger out of four dependencies: a
 * GetServiceSelectionUseCase, a HandleBasketExceptionUseCase, a BasketRepository and a
 * SwitchFacilityServiceInBasketUseCase. The factory holds only providers; get() asks each for an
 * instance and newInstance passes them to the constructor. That order is kept across the fields,
 * constructor, create, newInstance and get(), and since all four types differ, a swapped argument
 * would not compile.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.interactors.basket.SwitchFacilityServiceInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateBasketOfferQuantityUseCase_Factory implements Factory<UpdateBasketOfferQuantityUseCase> {
    /**
     * Set once and never reassigned, so every get() draws from the same four providers.
     */
    private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;
    private final Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider;
    private final Provider<BasketRepository> repositoryProvider;
    private final Provider<SwitchFacilityServiceInBasketUseCase> switchFacilityServiceInBasketUseCaseProvider;

    /**
     * Stores providers without calling them; a null one is noticed only when get() dereferences
     * it, as a NullPointerException.
     */
    public UpdateBasketOfferQuantityUseCase_Factory(Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider, Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider, Provider<BasketRepository> repositoryProvider, Provider<SwitchFacilityServiceInBasketUseCase> switchFacilityServiceInBasketUseCaseProvider) {
        this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
        this.handleBasketExceptionUseCaseProvider = handleBasketExceptionUseCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.switchFacilityServiceInBasketUseCaseProvider = switchFacilityServiceInBasketUseCaseProvider;
    }

    /**
     * Static twin of the constructor, taking the same parameters in the same order.
     */
    public static UpdateBasketOfferQuantityUseCase_Factory create(Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider, Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider, Provider<BasketRepository> repositoryProvider, Provider<SwitchFacilityServiceInBasketUseCase> switchFacilityServiceInBasketUseCaseProvider) {
        return new UpdateBasketOfferQuantityUseCase_Factory(getServiceSelectionUseCaseProvider, handleBasketExceptionUseCaseProvider, repositoryProvider, switchFacilityServiceInBasketUseCaseProvider);
    }

    /**
     * Constructs directly from instances the caller already has; no provider is involved.
     */
    public static UpdateBasketOfferQuantityUseCase newInstance(GetServiceSelectionUseCase getServiceSelectionUseCase, HandleBasketExceptionUseCase handleBasketExceptionUseCase, BasketRepository repository, SwitchFacilityServiceInBasketUseCase switchFacilityServiceInBasketUseCase) {
        return new UpdateBasketOfferQuantityUseCase(getServiceSelectionUseCase, handleBasketExceptionUseCase, repository, switchFacilityServiceInBasketUseCase);
    }

    @Override
    public UpdateBasketOfferQuantityUseCase get() {
        // Arguments evaluate left to right, service selection first and basket switch last; a
        // throw from any provider ends the call before the constructor runs, and each successful
        // call returns a new use case.
        return newInstance(getServiceSelectionUseCaseProvider.get(), handleBasketExceptionUseCaseProvider.get(), repositoryProvider.get(), switchFacilityServiceInBasketUseCaseProvider.get());
    }
}
