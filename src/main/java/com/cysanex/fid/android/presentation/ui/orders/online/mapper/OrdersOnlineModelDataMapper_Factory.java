/*
 * Dependency-free Dagger factory for OrdersOnlineModelDataMapper: create() returns one shared
 * factory, and get() constructs a fresh mapper on each call.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersOnlineModelDataMapper_Factory implements Factory<OrdersOnlineModelDataMapper> {

    /**
     * The JVM initializes this holder once, on first use, so INSTANCE is built lazily and only
     * once.
     */
    public static final class InstanceHolder {
        static final OrdersOnlineModelDataMapper_Factory INSTANCE = new OrdersOnlineModelDataMapper_Factory();

        private InstanceHolder() {
        }
    }

    /**
     * Always returns the same factory object.
     */
    public static OrdersOnlineModelDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OrdersOnlineModelDataMapper newInstance() {
        return new OrdersOnlineModelDataMapper();
    }

    @Override
    public OrdersOnlineModelDataMapper get() {
        // There is no scoping at this level, so two calls give two distinct mappers.
        return newInstance();
    }
}
