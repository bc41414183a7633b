/*
 * Dagger factory that builds ProductUpdateFacetUseCase from six providers: service selection, slot
 * slice, FacetRepository, the facet flow use case from this package, the facet key generator and
 * LogicPerformance. The constructor and create() only store the providers. Each get() asks every
 * provider for a value and passes them to newInstance, which calls the use case constructor.
 * ScopeMetadata carries no scope, so get() builds a new use case on every call.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.product.GenerateFacetKeyUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import com.cysanex.fid.android.product.domain.repositories.FacetRepository;
import com.cysanex.fid.android.shared.core.performance.LogicPerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductUpdateFacetUseCase_Factory implements Factory<ProductUpdateFacetUseCase> {

    /**
     * Providers are held instead of values, so no dependency is resolved until get() runs. Each
     * provider decides whether it returns a shared or a fresh object.
     */
    private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;
    private final Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider;
    private final Provider<FacetRepository> facetRepositoryProvider;
    private final Provider<ProductGetFacetFlowUseCase> getFacetFlowUseCaseProvider;
    private final Provider<GenerateFacetKeyUseCase> generateFacetKeyUseCaseProvider;
    private final Provider<LogicPerformance> performanceProvider;

    public ProductUpdateFacetUseCase_Factory(
            Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
            Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
            Provider<FacetRepository> facetRepositoryProvider,
            Provider<ProductGetFacetFlowUseCase> getFacetFlowUseCaseProvider,
            Provider<GenerateFacetKeyUseCase> generateFacetKeyUseCaseProvider,
            Provider<LogicPerformance> performanceProvider) {
        this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
        this.getSlotSliceUseCaseProvider = getSlotSliceUseCaseProvider;
        this.facetRepositoryProvider = facetRepositoryProvider;
        this.getFacetFlowUseCaseProvider = getFacetFlowUseCaseProvider;
        this.generateFacetKeyUseCaseProvider = generateFacetKeyUseCaseProvider;
        this.performanceProvider = performanceProvider;
    }

    @Override
    public ProductUpdateFacetUseCase get() {
        // Arguments follow the use case constructor's order: service selection, slot slice,
        // repository, facet flow, key generator, performance. Java evaluates them left to right,
        // so the providers are queried in that order. Swapping two providers of the same type here
        // would compile but wire the wrong dependency.
        return newInstance(getServiceSelectionUseCaseProvider.get(), getSlotSliceUseCaseProvider.get(), facetRepositoryProvider.get(), getFacetFlowUseCaseProvider.get(), generateFacetKeyUseCaseProvider.get(), performanceProvider.get());
    }

    public static ProductUpdateFacetUseCase_Factory create(
            Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
            Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
            Provider<FacetRepository> facetRepositoryProvider,
            Provider<ProductGetFacetFlowUseCase> getFacetFlowUseCaseProvider,
            Provider<GenerateFacetKeyUseCase> generateFacetKeyUseCaseProvider,
            Provider<LogicPerformance> performanceProvider) {
        // Same as calling the constructor, with no caching, so each call yields a distinct factory
        // holding the given providers.
        return new ProductUpdateFacetUseCase_Factory(getServiceSelectionUseCaseProvider, getSlotSliceUseCaseProvider, facetRepositoryProvider, getFacetFlowUseCaseProvider, generateFacetKeyUseCaseProvider, performanceProvider);
    }

    public static ProductUpdateFacetUseCase newInstance(
            GetServiceSelectionUseCase getServiceSelectionUseCase,
            GetSlotSliceUseCase getSlotSliceUseCase,
            FacetRepository facetRepository,
            ProductGetFacetFlowUseCase getFacetFlowUseCase,
            GenerateFacetKeyUseCase generateFacetKeyUseCase,
            LogicPerformance performance) {
        // Builds the use case straight from ready values, skipping the providers. get() relies on
        // it, so changing the use case constructor's signature means changing this method and
        // get() together.
        return new ProductUpdateFacetUseCase(getServiceSelectionUseCase, getSlotSliceUseCase, facetRepository, getFacetFlowUseCase, generateFacetKeyUseCase, performance);
    }
}
