/*
 * Dagger factory that supplies OrderV3DomainMapper objects. It needs no dependencies and is shared
 * through one instance.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderConfirmationDomainMapperFactory implements Factory<OrderV3DomainMapper> {
    public static OrderConfirmationDomainMapperFactory getInstance() {
        // Returns the single factory, which the holder creates lazily on first access.
        return OrderConfirmationDomainMapperFactory.InstanceHolder.instance;
    }

    public static OrderV3DomainMapper newInstance() {
        return new OrderV3DomainMapper();
    }

    @Override
    public OrderV3DomainMapper get() {
        // Each call creates and returns a new OrderV3DomainMapper.
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final OrderConfirmationDomainMapperFactory instance = new OrderConfirmationDomainMapperFactory();
    }
}
