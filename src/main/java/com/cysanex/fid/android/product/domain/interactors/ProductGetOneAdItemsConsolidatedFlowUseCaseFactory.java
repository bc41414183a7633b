/*
 * Builds ProductGetOneAdItemsConsolidatedFlowUseCase instances for Dagger from five providers: a
 * OneAdItemsUseCase, a FlowProducer, an ObserveCurrentBasketUseCase, an ObserveBasketGtinsUseCase
 * and a LogicPerformanceTrace. create wraps the constructor, which only stores the providers. get
 * resolves each provider and passes the values to newInstance, which forwards them by position to
 * the use-case constructor. No other state is kept, so one factory serves any number of get calls.
 */
package com.cysanex.fid.android.product.domain.interactors;

import app.flow.FlowProducer;
import ads.OneAdItemsUseCase;
import app.performance.LogicPerformanceTrace;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketGtinsUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger2's creator for {@link ProductGetOneAdItemsConsolidatedFlowUseCase}
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductGetOneAdItemsConsolidatedFlowUseCaseFactory implements Factory<ProductGetOneAdItemsConsolidatedFlowUseCase> {
    /**
     * Supplies the OneAdItemsUseCase, which get passes as the first constructor argument of the
     * use case.
     */
    public final Provider<OneAdItemsUseCase> productDetailRepository;

    public final Provider<FlowProducer> adItemsMapper;

    public final Provider<ObserveCurrentBasketUseCase> basketInteractor;

    /**
     * Supplies the ObserveBasketGtinsUseCase, the fourth argument. It is a separate type from the
     * ObserveCurrentBasketUseCase provider above.
     */
    public final Provider<ObserveBasketGtinsUseCase> basketSyncInteractor;

    public final Provider<LogicPerformanceTrace> configRepository;

    public ProductGetOneAdItemsConsolidatedFlowUseCaseFactory(
            Provider<OneAdItemsUseCase> productDetailRepository,
            Provider<FlowProducer> adItemsMapper,
            Provider<ObserveCurrentBasketUseCase> basketInteractor,
            Provider<ObserveBasketGtinsUseCase> basketSyncInteractor,
            Provider<LogicPerformanceTrace> configRepository) {
        this.productDetailRepository = productDetailRepository;
        this.adItemsMapper = adItemsMapper;
        this.basketInteractor = basketInteractor;
        this.basketSyncInteractor = basketSyncInteractor;
        this.configRepository = configRepository;
    }

    /**
     * Resolves the providers in declaration order on every call and returns a new use case each
     * time. Whether instances are shared depends only on how each provider is scoped.
     */
    @Override
    public ProductGetOneAdItemsConsolidatedFlowUseCase get() {
        return newInstance(
                productDetailRepository.get(),
                adItemsMapper.get(),
                basketInteractor.get(),
                basketSyncInteractor.get(),
                configRepository.get());
    }

    public static ProductGetOneAdItemsConsolidatedFlowUseCaseFactory create(
            Provider<OneAdItemsUseCase> productDetailRepository,
            Provider<FlowProducer> adItemsMapper,
            Provider<ObserveCurrentBasketUseCase> basketInteractor,
            Provider<ObserveBasketGtinsUseCase> basketSyncInteractor,
            Provider<LogicPerformanceTrace> configRepository) {
        return new ProductGetOneAdItemsConsolidatedFlowUseCaseFactory(
                productDetailRepository, adItemsMapper, basketInteractor, basketSyncInteractor,
                configRepository);
    }

    /**
     * The five parameters go to the constructor in exactly this order. Reordering either side
     * changes which dependency lands in which slot.
     */
    public static ProductGetOneAdItemsConsolidatedFlowUseCase newInstance(
            OneAdItemsUseCase productDetailRepository,
            FlowProducer adItemsMapper,
            ObserveCurrentBasketUseCase basketInteractor,
            ObserveBasketGtinsUseCase basketSyncInteractor,
            LogicPerformanceTrace configRepository) {
        return new ProductGetOneAdItemsConsolidatedFlowUseCase(
                productDetailRepository, adItemsMapper, basketInteractor, basketSyncInteractor,
                configRepository);
    }
}
