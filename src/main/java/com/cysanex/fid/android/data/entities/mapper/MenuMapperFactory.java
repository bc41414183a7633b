/*
 * Dagger factory that supplies OHMOffersMapper objects. It takes no dependencies and is shared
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
public final class MenuMapperFactory implements Factory<OHMOffersMapper> {
    public static MenuMapperFactory getInstance() {
        // The holder creates this factory when it is first requested.
        return MenuMapperFactory.InstanceHolder.instance;
    }

    public static OHMOffersMapper newInstance() {
        return new OHMOffersMapper();
    }

    @Override
    public OHMOffersMapper get() {
        // Each call builds a fresh OHMOffersMapper.
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final MenuMapperFactory instance = new MenuMapperFactory();
    }
}
