/*
 * Dagger factory for OrdersOnlineDetailsProductModelDataMapper, which takes no dependencies. The
 * factory holds no state, so create() hands out one shared factory instance, while get() still
 * builds a new mapper each time.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersOnlineDetailsProductModelDataMapper_Factory implements Factory<OrdersOnlineDetailsProductModelDataMapper> {

    /**
     * Holder class: the JVM initializes it exactly once, on first access, which is when INSTANCE
     * is created.
     */
    public static final class InstanceHolder {
        static final OrdersOnlineDetailsProductModelDataMapper_Factory INSTANCE = new OrdersOnlineDetailsProductModelDataMapper_Factory();

        private InstanceHolder() {
        }
    }

    public static OrdersOnlineDetailsProductModelDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OrdersOnlineDetailsProductModelDataMapper newInstance() {
        return new OrdersOnlineDetailsProductModelDataMapper();
    }

    @Override
    public OrdersOnlineDetailsProductModelDataMapper get() {
        // Returns a new mapper on each call; nothing is cached.
        return newInstance();
    }
}
