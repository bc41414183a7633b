/*
 * Dagger factory that supplies OrderOfflineDataMapper objects. It has no dependencies and keeps
 * one shared factory.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuSectionMapperFactory implements Factory<OrderOfflineDataMapper> {
    public static MenuSectionMapperFactory getInstance() {
        // The nested holder creates the shared factory on first call.
        return MenuSectionMapperFactory.InstanceHolder.instance;
    }

    public static OrderOfflineDataMapper newInstance() {
        return new OrderOfflineDataMapper();
    }

    @Override
    public OrderOfflineDataMapper get() {
        // Returns a new OrderOfflineDataMapper every time; the factory holds no mapper.
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final MenuSectionMapperFactory instance = new MenuSectionMapperFactory();
    }
}
