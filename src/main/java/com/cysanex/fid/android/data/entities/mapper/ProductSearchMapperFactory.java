/*
 * Dagger factory for ProductSearchMapper, which takes no dependencies. One factory instance is
 * shared by all callers.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductSearchMapperFactory implements Factory<ProductSearchMapper> {
    public static ProductSearchMapperFactory getInstance() {
        // The holder class creates the shared factory the first time this runs.
        return ProductSearchMapperFactory.InstanceHolder.instance;
    }

    public static ProductSearchMapper newInstance() {
        return new ProductSearchMapper();
    }

    @Override
    public ProductSearchMapper get() {
        // Creates a fresh ProductSearchMapper every time; no instance is held here.
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final ProductSearchMapperFactory instance = new ProductSearchMapperFactory();
    }
}
