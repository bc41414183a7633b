/*
 * Dagger factory that supplies ProductPriceMapper objects. It needs no inputs, so one shared
 * factory covers every request.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuItemMapperFactory implements Factory<ProductPriceMapper> {
    public static MenuItemMapperFactory getInstance() {
        // Returns the single factory, which the holder creates on first use.
        return MenuItemMapperFactory.InstanceHolder.instance;
    }

    public static ProductPriceMapper newInstance() {
        return new ProductPriceMapper();
    }

    @Override
    public ProductPriceMapper get() {
        // Creates a new ProductPriceMapper on each call; nothing is cached.
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final MenuItemMapperFactory instance = new MenuItemMapperFactory();
    }
}
