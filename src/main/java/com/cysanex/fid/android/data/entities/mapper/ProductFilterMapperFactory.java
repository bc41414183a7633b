/*
 * Dagger factory for ProductFilterMapper, which has no dependencies. It is reached through one
 * shared factory instance.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductFilterMapperFactory implements Factory<ProductFilterMapper> {
    public static ProductFilterMapperFactory getInstance() {
        // The nested holder builds this factory lazily, the first time it is needed.
        return ProductFilterMapperFactory.InstanceHolder.instance;
    }

    public static ProductFilterMapper newInstance() {
        return new ProductFilterMapper();
    }

    @Override
    public ProductFilterMapper get() {
        // Every call returns a new ProductFilterMapper rather than a shared one.
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final ProductFilterMapperFactory instance = new ProductFilterMapperFactory();
    }
}
