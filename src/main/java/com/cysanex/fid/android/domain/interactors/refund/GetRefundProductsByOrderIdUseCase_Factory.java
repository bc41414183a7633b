/*
 * Dagger factory for GetRefundProductsByOrderIdUseCase that holds one OrderRefundRepository
 * provider. It resolves the provider on each get and constructs a fresh use case from the result.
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
public final class GetRefundProductsByOrderIdUseCase_Factory implements Factory<GetRefundProductsByOrderIdUseCase> {
    private final Provider<OrderRefundRepository> orderRefundRepositoryProvider;

    public GetRefundProductsByOrderIdUseCase_Factory(
            Provider<OrderRefundRepository> orderRefundRepositoryProvider) {
        this.orderRefundRepositoryProvider = orderRefundRepositoryProvider;
    }

    @Override
    public GetRefundProductsByOrderIdUseCase get() {
        // No caching: every call builds a new use case around the repository the provider returns
        // now.
        return newInstance(orderRefundRepositoryProvider.get());
    }

    public static GetRefundProductsByOrderIdUseCase_Factory create(
            Provider<OrderRefundRepository> orderRefundRepositoryProvider) {
        return new GetRefundProductsByOrderIdUseCase_Factory(orderRefundRepositoryProvider);
    }

    /**
     * Used when the repository is already available, bypassing the provider; get delegates here so
     * both paths construct the use case identically.
     */
    public static GetRefundProductsByOrderIdUseCase newInstance(
            OrderRefundRepository orderRefundRepository) {
        return new GetRefundProductsByOrderIdUseCase(orderRefundRepository);
    }
}
