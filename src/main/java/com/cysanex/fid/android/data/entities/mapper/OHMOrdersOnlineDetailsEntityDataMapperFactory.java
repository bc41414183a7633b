/*
 * Dagger factory for OHMOrdersOnlineDetailsEntityDataMapper, which is built from five parts: an
 * OHMOffersMapper, an OHMDeliveryAddressMapper, an OHMAllowanceChargeMapper, a
 * RemoteConfigEnabledUseCase and a CoroutineDispatcher. It keeps one provider per part and
 * resolves them all each time get builds a mapper. Static helpers either wrap providers without
 * resolving them or build directly from ready instances.
 */
package com.cysanex.fid.android.data.entities.mapper;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.IoDispatcher")
@DaggerGenerated
public final class OHMOrdersOnlineDetailsEntityDataMapperFactory implements Factory<OHMOrdersOnlineDetailsEntityDataMapper> {
    /**
     * Supplies the OHMOffersMapper, the first constructor argument.
     */
    public final Provider<OHMOffersMapper> ordersOnlineDetailsMapper;

    /**
     * Supplies the address mapper, the second argument.
     */
    public final Provider<OHMDeliveryAddressMapper> deliveryAddressMapper;

    /**
     * Supplies the OHMAllowanceChargeMapper, the third argument.
     */
    public final Provider<OHMAllowanceChargeMapper> orderDetailMapper;

    /**
     * Supplies the RemoteConfigEnabledUseCase, the fourth argument.
     */
    public final Provider<RemoteConfigEnabledUseCase> orderMapperHelper;

    /**
     * Supplies the qualified IO dispatcher, passed last.
     */
    public final Provider<CoroutineDispatcher> ioDispatcher;

    public OHMOrdersOnlineDetailsEntityDataMapperFactory(Provider<OHMOffersMapper> ordersOnlineDetailsMapper,
                                                         Provider<OHMDeliveryAddressMapper> deliveryAddressMapper, Provider<OHMAllowanceChargeMapper> orderDetailMapper,
                                                         Provider<RemoteConfigEnabledUseCase> orderMapperHelper, Provider<CoroutineDispatcher> ioDispatcher) {
        this.ordersOnlineDetailsMapper = ordersOnlineDetailsMapper;
        this.deliveryAddressMapper = deliveryAddressMapper;
        this.orderDetailMapper = orderDetailMapper;
        this.orderMapperHelper = orderMapperHelper;
        this.ioDispatcher = ioDispatcher;
    }

    @Override
    public OHMOrdersOnlineDetailsEntityDataMapper get() {
        // All five providers are resolved on every call, in constructor order, and a new mapper
        // comes back each time.
        return newInstance(ordersOnlineDetailsMapper.get(), deliveryAddressMapper.get(), orderDetailMapper.get(), orderMapperHelper.get(), ioDispatcher.get());
    }

    public static OHMOrdersOnlineDetailsEntityDataMapperFactory create(
            Provider<OHMOffersMapper> ordersOnlineDetailsMapper,
            Provider<OHMDeliveryAddressMapper> deliveryAddressMapper,
            Provider<OHMAllowanceChargeMapper> orderDetailMapper,
            Provider<RemoteConfigEnabledUseCase> orderMapperHelper,
            Provider<CoroutineDispatcher> ioDispatcher) {
        // Stores the five providers only; no dependency is created until get runs.
        return new OHMOrdersOnlineDetailsEntityDataMapperFactory(ordersOnlineDetailsMapper, deliveryAddressMapper, orderDetailMapper, orderMapperHelper, ioDispatcher);
    }

    public static OHMOrdersOnlineDetailsEntityDataMapper newInstance(
            OHMOffersMapper ordersOnlineDetailsMapper, OHMDeliveryAddressMapper deliveryAddressMapper,
            OHMAllowanceChargeMapper orderDetailMapper, RemoteConfigEnabledUseCase orderMapperHelper,
            CoroutineDispatcher ioDispatcher) {
        // Argument order must match the mapper constructor: offers, address, allowance-charge,
        // remote config, then dispatcher.
        return new OHMOrdersOnlineDetailsEntityDataMapper(ordersOnlineDetailsMapper, deliveryAddressMapper, orderDetailMapper, orderMapperHelper, ioDispatcher);
    }
}
