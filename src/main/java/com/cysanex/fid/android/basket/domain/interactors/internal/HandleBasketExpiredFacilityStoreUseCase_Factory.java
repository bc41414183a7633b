/*
 * Wires HandleBasketExpiredFacilityStoreUseCase for Dagger from four other use cases, each reached
 * through its own provider. The constructor and create only store the providers; get() queries all
 * four, then newInstance passes them to the target constructor. The same fixed order (facility
 * details by key, service selection, store service update, basket facility switch) runs through
 * the fields, the parameter lists and the call in get().
 */
package com.cysanex.fid.android.basket.domain.interactors.internal;

import com.cysanex.fid.android.domain.interactors.basket.SwitchFacilityServiceInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetFacilityDetailsByAnabelKeyUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.service.UpdateStoreServiceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HandleBasketExpiredFacilityStoreUseCase_Factory implements Factory<HandleBasketExpiredFacilityStoreUseCase> {
    /**
     * The four fields are final and set once in the constructor, so a factory always uses the
     * providers it was created with.
     */
    private final Provider<GetFacilityDetailsByAnabelKeyUseCase> getFacilityDetailsByAnabelKeyUseCaseProvider;
    private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;
    private final Provider<UpdateStoreServiceUseCase> updateStoreServiceUseCaseProvider;
    private final Provider<SwitchFacilityServiceInBasketUseCase> switchFacilityServiceInBasketUseCaseProvider;

    /**
     * There are no null checks: a null provider is stored as is and fails with a
     * NullPointerException only when get() reaches it.
     */
    public HandleBasketExpiredFacilityStoreUseCase_Factory(Provider<GetFacilityDetailsByAnabelKeyUseCase> getFacilityDetailsByAnabelKeyUseCaseProvider, Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider, Provider<UpdateStoreServiceUseCase> updateStoreServiceUseCaseProvider, Provider<SwitchFacilityServiceInBasketUseCase> switchFacilityServiceInBasketUseCaseProvider) {
        this.getFacilityDetailsByAnabelKeyUseCaseProvider = getFacilityDetailsByAnabelKeyUseCaseProvider;
        this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
        this.updateStoreServiceUseCaseProvider = updateStoreServiceUseCaseProvider;
        this.switchFacilityServiceInBasketUseCaseProvider = switchFacilityServiceInBasketUseCaseProvider;
    }

    public static HandleBasketExpiredFacilityStoreUseCase_Factory create(Provider<GetFacilityDetailsByAnabelKeyUseCase> getFacilityDetailsByAnabelKeyUseCaseProvider, Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider, Provider<UpdateStoreServiceUseCase> updateStoreServiceUseCaseProvider, Provider<SwitchFacilityServiceInBasketUseCase> switchFacilityServiceInBasketUseCaseProvider) {
        return new HandleBasketExpiredFacilityStoreUseCase_Factory(getFacilityDetailsByAnabelKeyUseCaseProvider, getServiceSelectionUseCaseProvider, updateStoreServiceUseCaseProvider, switchFacilityServiceInBasketUseCaseProvider);
    }

    /**
     * Skips the providers entirely for callers that already have the four use cases; get() relies
     * on it, so the construction logic lives in one place.
     */
    public static HandleBasketExpiredFacilityStoreUseCase newInstance(GetFacilityDetailsByAnabelKeyUseCase getFacilityDetailsByAnabelKeyUseCase, GetServiceSelectionUseCase getServiceSelectionUseCase, UpdateStoreServiceUseCase updateStoreServiceUseCase, SwitchFacilityServiceInBasketUseCase switchFacilityServiceInBasketUseCase) {
        return new HandleBasketExpiredFacilityStoreUseCase(getFacilityDetailsByAnabelKeyUseCase, getServiceSelectionUseCase, updateStoreServiceUseCase, switchFacilityServiceInBasketUseCase);
    }

    @Override
    public HandleBasketExpiredFacilityStoreUseCase get() {
        // Providers are called left to right in the order shown; an exception from any one stops
        // the later ones and no use case is returned. Each successful call yields a new
        // HandleBasketExpiredFacilityStoreUseCase.
        return newInstance(getFacilityDetailsByAnabelKeyUseCaseProvider.get(), getServiceSelectionUseCaseProvider.get(), updateStoreServiceUseCaseProvider.get(), switchFacilityServiceInBasketUseCaseProvider.get());
    }
}
