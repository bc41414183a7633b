/*
 * Builds ProductGetPlpFlowUseCase instances for Dagger from providers of a ProductPlpRepository, a
 * SlotIdInteractor, a PlpFilterMapper and a LogicPerformanceTrace. create stores the providers
 * through the constructor. Each get resolves all four providers and passes the values to
 * newInstance, which calls the use-case constructor with the same argument order. The stored
 * providers are the factory's only state.
 */
package com.cysanex.fid.android.product.domain.interactors;

import app.basket2.PlpFilterMapper;
import app.performance.LogicPerformanceTrace;
import repository.ProductPlpRepository;
import com.cysanex.fid.android.domain.interactors.slot.SlotIdInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger2's creator for {@link ProductGetPlpFlowUseCase}
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductGetPlpFlowUseCaseFactory implements Factory<ProductGetPlpFlowUseCase> {
    public final Provider<ProductPlpRepository> productPlpRepository;

    public final Provider<SlotIdInteractor> slotInteractor;

    public final Provider<PlpFilterMapper> plpFilterMapper;

    /**
     * Supplies the LogicPerformanceTrace, the last constructor argument of the use case.
     */
    public final Provider<LogicPerformanceTrace> configRepository;

    public ProductGetPlpFlowUseCaseFactory(
            Provider<ProductPlpRepository> productPlpRepository,
            Provider<SlotIdInteractor> slotInteractor,
            Provider<PlpFilterMapper> plpFilterMapper,
            Provider<LogicPerformanceTrace> configRepository) {
        this.productPlpRepository = productPlpRepository;
        this.slotInteractor = slotInteractor;
        this.plpFilterMapper = plpFilterMapper;
        this.configRepository = configRepository;
    }

    /**
     * Calls get on every provider each time, so each call returns a fresh use case. Its
     * dependencies are only as shared as their providers make them.
     */
    @Override
    public ProductGetPlpFlowUseCase get() {
        return newInstance(
                productPlpRepository.get(),
                slotInteractor.get(),
                plpFilterMapper.get(),
                configRepository.get());
    }

    public static ProductGetPlpFlowUseCaseFactory create(
            Provider<ProductPlpRepository> productPlpRepository,
            Provider<SlotIdInteractor> slotInteractor,
            Provider<PlpFilterMapper> plpFilterMapper,
            Provider<LogicPerformanceTrace> configRepository) {
        return new ProductGetPlpFlowUseCaseFactory(
                productPlpRepository, slotInteractor, plpFilterMapper, configRepository);
    }

    /**
     * get uses this, and it can also construct the use case on its own from ready values. The
     * parameter order mirrors the constructor.
     */
    public static ProductGetPlpFlowUseCase newInstance(
            ProductPlpRepository productPlpRepository,
            SlotIdInteractor slotInteractor,
            PlpFilterMapper plpFilterMapper,
            LogicPerformanceTrace configRepository) {
        return new ProductGetPlpFlowUseCase(
                productPlpRepository, slotInteractor, plpFilterMapper, configRepository);
    }
}
