/*
 * Dagger factory for ProductTreeMapper, which needs no dependencies. It is shared through one
 * lazily created instance.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductTreeMapperFactory implements Factory<ProductTreeMapper> {
    public static ProductTreeMapperFactory getInstance() {
        // Returns the single factory, built by the nested holder on first use.
        return ProductTreeMapperFactory.InstanceHolder.instance;
    }

    public static ProductTreeMapper newInstance() {
        return new ProductTreeMapper();
    }

    @Override
    public ProductTreeMapper get() {
        // Each call builds a new ProductTreeMapper, so callers never share one through this
        // factory.
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final ProductTreeMapperFactory instance = new ProductTreeMapperFactory();
    }
}
