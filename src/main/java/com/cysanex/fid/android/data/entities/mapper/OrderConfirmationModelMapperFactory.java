/*
 * Dagger factory for OrderConfirmationModelMapper, which has no dependencies. One factory is
 * shared by every caller.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderConfirmationModelMapperFactory implements Factory<OrderConfirmationModelMapper> {
    public static OrderConfirmationModelMapperFactory getInstance() {
        // The shared factory comes from the nested holder, which builds it on first use.
        return OrderConfirmationModelMapperFactory.InstanceHolder.instance;
    }

    public static OrderConfirmationModelMapper newInstance() {
        return new OrderConfirmationModelMapper();
    }

    @Override
    public OrderConfirmationModelMapper get() {
        // Builds a separate OrderConfirmationModelMapper on each call rather than reusing one.
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final OrderConfirmationModelMapperFactory instance = new OrderConfirmationModelMapperFactory();
    }
}
