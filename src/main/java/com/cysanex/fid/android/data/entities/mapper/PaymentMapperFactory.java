/*
 * Dagger factory that supplies OrderConfirmationBffMapper objects. It takes no dependencies, so
 * one shared factory serves every caller.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMapperFactory implements Factory<OrderConfirmationBffMapper> {
    public static PaymentMapperFactory getInstance() {
        // The holder class creates the shared factory on first request.
        return PaymentMapperFactory.InstanceHolder.instance;
    }

    public static OrderConfirmationBffMapper newInstance() {
        return new OrderConfirmationBffMapper();
    }

    @Override
    public OrderConfirmationBffMapper get() {
        // Returns a fresh OrderConfirmationBffMapper each time it is called.
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final PaymentMapperFactory instance = new PaymentMapperFactory();
    }
}
