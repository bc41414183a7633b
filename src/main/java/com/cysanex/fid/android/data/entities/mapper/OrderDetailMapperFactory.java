/*
 * Dagger factory that supplies OHMAllowanceChargeMapper objects. It takes no inputs, so one shared
 * factory serves all requests.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailMapperFactory implements Factory<OHMAllowanceChargeMapper> {
    public static OrderDetailMapperFactory getInstance() {
        // The holder class creates the shared factory when first reached.
        return OrderDetailMapperFactory.InstanceHolder.instance;
    }

    public static OHMAllowanceChargeMapper newInstance() {
        return new OHMAllowanceChargeMapper();
    }

    @Override
    public OHMAllowanceChargeMapper get() {
        // Returns a new OHMAllowanceChargeMapper on every call.
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final OrderDetailMapperFactory instance = new OrderDetailMapperFactory();
    }
}
