/*
 * Dagger factory that supplies OrderConfirmationCheckoutV3Mapper objects. The mapper has no
 * dependencies, so a single shared factory is enough.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderConfirmationDataMapperFactory implements Factory<OrderConfirmationCheckoutV3Mapper> {
    public static OrderConfirmationDataMapperFactory getInstance() {
        // The nested holder class creates this shared factory the first time it is requested.
        return OrderConfirmationDataMapperFactory.InstanceHolder.instance;
    }

    public static OrderConfirmationCheckoutV3Mapper newInstance() {
        return new OrderConfirmationCheckoutV3Mapper();
    }

    @Override
    public OrderConfirmationCheckoutV3Mapper get() {
        // Returns a fresh OrderConfirmationCheckoutV3Mapper on every call; no instance is kept.
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final OrderConfirmationDataMapperFactory instance = new OrderConfirmationDataMapperFactory();
    }
}
