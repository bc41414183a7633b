/*
 * Dagger factory for OHMDeliveryAddressMapper, which takes no dependencies. Callers share one
 * factory object.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OHMDeliveryAddressMapperFactory implements Factory<OHMDeliveryAddressMapper> {
    public static OHMDeliveryAddressMapperFactory getInstance() {
        // Returns the single factory, which the nested holder builds on first access.
        return OHMDeliveryAddressMapperFactory.InstanceHolder.instance;
    }

    public static OHMDeliveryAddressMapper newInstance() {
        return new OHMDeliveryAddressMapper();
    }

    @Override
    public OHMDeliveryAddressMapper get() {
        // Creates a fresh OHMDeliveryAddressMapper on every call instead of reusing one.
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final OHMDeliveryAddressMapperFactory instance = new OHMDeliveryAddressMapperFactory();
    }
}
