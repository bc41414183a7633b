/*
 * Dagger factory that supplies ProductMapper objects. It has no dependencies and is reached
 * through one shared instance.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuTreeMapperFactory implements Factory<ProductMapper> {
    public static MenuTreeMapperFactory getInstance() {
        // The shared factory is created when the holder class first loads.
        return MenuTreeMapperFactory.InstanceHolder.instance;
    }

    public static ProductMapper newInstance() {
        return new ProductMapper();
    }

    @Override
    public ProductMapper get() {
        // Each call returns a new ProductMapper.
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final MenuTreeMapperFactory instance = new MenuTreeMapperFactory();
    }
}
