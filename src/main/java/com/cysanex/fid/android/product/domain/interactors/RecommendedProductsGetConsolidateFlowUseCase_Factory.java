/*
 * Dagger factory for RecommendedProductsGetConsolidateFlowUseCase. Its six dependencies are
 * SuggestedProductsRepository, three basket use cases (observe list, observe syncing, get baskets
 * list), service selection and slot slice. The last two are the same use case types the facet
 * factory in this package takes. The constructor and create() only store providers. Each get()
 * resolves every provider once and passes the values to newInstance, which forwards them to the
 * use case constructor unchanged. ScopeMetadata names no scope, so every get() returns a new use
 * case.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.basket.GetBasketsListUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import com.cysanex.fid.android.product.domain.repositories.SuggestedProductsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendedProductsGetConsolidateFlowUseCase_Factory implements Factory<RecommendedProductsGetConsolidateFlowUseCase> {

    /**
     * Field names differ from the facet factory's for the same types:
     * serviceSelectionUseCaseProvider and basketsListUseCaseProvider drop the get prefix. They
     * must still line up with the matching constructor parameters.
     */
    private final Provider<SuggestedProductsRepository> repositoryProvider;
    private final Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider;
    private final Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider;
    private final Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider;
    private final Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider;
    private final Provider<GetBasketsListUseCase> basketsListUseCaseProvider;

    public RecommendedProductsGetConsolidateFlowUseCase_Factory(
            Provider<SuggestedProductsRepository> repositoryProvider,
            Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
            Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider,
            Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
            Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
            Provider<GetBasketsListUseCase> basketsListUseCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.observeListBasketUseCaseProvider = observeListBasketUseCaseProvider;
        this.observeSyncingInBasketUseCaseProvider = observeSyncingInBasketUseCaseProvider;
        this.serviceSelectionUseCaseProvider = serviceSelectionUseCaseProvider;
        this.getSlotSliceUseCaseProvider = getSlotSliceUseCaseProvider;
        this.basketsListUseCaseProvider = basketsListUseCaseProvider;
    }

    @Override
    public RecommendedProductsGetConsolidateFlowUseCase get() {
        // Arguments are evaluated left to right, starting with the repository and ending with the
        // baskets list provider. That order must match the use case constructor. Because each
        // provider type differs, a mismatch would fail to compile instead of miswiring.
        return newInstance(repositoryProvider.get(), observeListBasketUseCaseProvider.get(), observeSyncingInBasketUseCaseProvider.get(), serviceSelectionUseCaseProvider.get(), getSlotSliceUseCaseProvider.get(), basketsListUseCaseProvider.get());
    }

    public static RecommendedProductsGetConsolidateFlowUseCase_Factory create(
            Provider<SuggestedProductsRepository> repositoryProvider,
            Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
            Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider,
            Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
            Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
            Provider<GetBasketsListUseCase> basketsListUseCaseProvider) {
        // Thin wrapper over the constructor. Each call creates a separate factory even when given
        // the same providers.
        return new RecommendedProductsGetConsolidateFlowUseCase_Factory(repositoryProvider, observeListBasketUseCaseProvider, observeSyncingInBasketUseCaseProvider, serviceSelectionUseCaseProvider, getSlotSliceUseCaseProvider, basketsListUseCaseProvider);
    }

    public static RecommendedProductsGetConsolidateFlowUseCase newInstance(
            SuggestedProductsRepository repository,
            ObserveListBasketUseCase observeListBasketUseCase,
            ObserveSyncingInBasketUseCase observeSyncingInBasketUseCase,
            GetServiceSelectionUseCase serviceSelectionUseCase,
            GetSlotSliceUseCase getSlotSliceUseCase,
            GetBasketsListUseCase basketsListUseCase) {
        // Builds the use case from already resolved values. It is the only place the constructor
        // is called, so a new dependency must be added here, in get(), in create() and as a field.
        return new RecommendedProductsGetConsolidateFlowUseCase(repository, observeListBasketUseCase, observeSyncingInBasketUseCase, serviceSelectionUseCase, getSlotSliceUseCase, basketsListUseCase);
    }
}
