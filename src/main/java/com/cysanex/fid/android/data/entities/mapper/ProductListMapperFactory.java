/*
 * Dagger factory that supplies ShoppingListItemMapper objects. The mapper needs no inputs, so one
 * shared factory is used.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductListMapperFactory implements Factory<ShoppingListItemMapper> {
    public static ProductListMapperFactory getInstance() {
        // Returns the single factory, which the holder creates on first access.
        return ProductListMapperFactory.InstanceHolder.instance;
    }

    public static ShoppingListItemMapper newInstance() {
        return new ShoppingListItemMapper();
    }

    @Override
    public ShoppingListItemMapper get() {
        // Builds a separate ShoppingListItemMapper on each call; the factory keeps none.
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final ProductListMapperFactory instance = new ProductListMapperFactory();
    }
}
