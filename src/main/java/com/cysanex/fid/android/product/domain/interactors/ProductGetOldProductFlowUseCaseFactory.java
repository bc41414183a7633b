/*
 * Builds ProductGetOldProductFlowUseCase instances for Dagger from three providers: a
 * ProductRepository, a GetSlotSliceUseCase and an ObserveBasketUseCase. The graph calls create
 * once with the providers and then calls get on each request. get reads every provider and hands
 * the three values to newInstance, which calls the use-case constructor in the same order. The
 * stored providers are the only state and do not change after construction.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.product.domain.repositories.ProductRepository;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger2's creator for {@link ProductGetOldProductFlowUseCase}
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductGetOldProductFlowUseCaseFactory implements Factory<ProductGetOldProductFlowUseCase> {
    public final Provider<ProductRepository> productRepository;

    public final Provider<GetSlotSliceUseCase> slotInteractor;

    public final Provider<ObserveBasketUseCase> basketInteractor;

    public ProductGetOldProductFlowUseCaseFactory(
            Provider<ProductRepository> productRepository,
            Provider<GetSlotSliceUseCase> slotInteractor,
            Provider<ObserveBasketUseCase> basketInteractor) {
        this.productRepository = productRepository;
        this.slotInteractor = slotInteractor;
        this.basketInteractor = basketInteractor;
    }

    /**
     * Each call reads all three providers again and always returns a new use case, so whether
     * callers share a dependency instance is decided by how each provider is bound, not here.
     */
    @Override
    public ProductGetOldProductFlowUseCase get() {
        return newInstance(
                productRepository.get(), slotInteractor.get(), basketInteractor.get());
    }

    public static ProductGetOldProductFlowUseCaseFactory create(
            Provider<ProductRepository> productRepository,
            Provider<GetSlotSliceUseCase> slotInteractor,
            Provider<ObserveBasketUseCase> basketInteractor) {
        return new ProductGetOldProductFlowUseCaseFactory(
                productRepository, slotInteractor, basketInteractor);
    }

    /**
     * Lets callers build the use case from ready values without providers. The parameters go to
     * the constructor by position, so their order must match it.
     */
    public static ProductGetOldProductFlowUseCase newInstance(
            ProductRepository productRepository,
            GetSlotSliceUseCase slotInteractor,
            ObserveBasketUseCase basketInteractor) {
        return new ProductGetOldProductFlowUseCase(
                productRepository, slotInteractor, basketInteractor);
    }
}
