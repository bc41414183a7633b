/*
 * Dagger factory for MenuDetailMapper, which has no dependencies. It is shared through a single
 * holder-held instance.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuDetailMapperFactory implements Factory<MenuDetailMapper> {
    public static MenuDetailMapperFactory getInstance() {
        // The shared factory is created lazily when the holder class first loads.
        return MenuDetailMapperFactory.InstanceHolder.instance;
    }

    public static MenuDetailMapper newInstance() {
        return new MenuDetailMapper();
    }

    @Override
    public MenuDetailMapper get() {
        // A new MenuDetailMapper is returned on each call.
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final MenuDetailMapperFactory instance = new MenuDetailMapperFactory();
    }
}
