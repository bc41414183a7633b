/*
 * Dagger factory for SubmitRefundUseCase, taking the same OrderRefundRepository provider type as
 * the refund products factory in this package. Each get resolves the provider and constructs a new
 * use case.
 */
package com.cysanex.fid.android.domain.interactors.refund;

import com.cysanex.fid.android.domain.repositories.OrderRefundRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitRefundUseCase_Factory implements Factory<SubmitRefundUseCase> {
    private final Provider<OrderRefundRepository> orderRefundRepositoryProvider;

    public SubmitRefundUseCase_Factory(
            Provider<OrderRefundRepository> orderRefundRepositoryProvider) {
        this.orderRefundRepositoryProvider = orderRefundRepositoryProvider;
    }

    @Override
    public SubmitRefundUseCase get() {
        // The provider is consulted on every call, so the repository instance is decided at call
        // time, not when the factory is created.
        return newInstance(orderRefundRepositoryProvider.get());
    }

    public static SubmitRefundUseCase_Factory create(
            Provider<OrderRefundRepository> orderRefundRepositoryProvider) {
        return new SubmitRefundUseCase_Factory(orderRefundRepositoryProvider);
    }

    public static SubmitRefundUseCase newInstance(OrderRefundRepository orderRefundRepository) {
        return new SubmitRefundUseCase(orderRefundRepository);
    }
}
