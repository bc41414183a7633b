/*
 * Dagger factory for CategoryTreeMapper, which is built from a CategoryMapper and a
 * ProductTreeMapper. It keeps a provider for each one and asks them for instances only when a tree
 * mapper is built.
 */
package com.cysanex.fid.android.data.entities.mapper;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryTreeMapperFactory implements Factory<CategoryTreeMapper> {
    /**
     * Provider of the first constructor argument.
     */
    public final Provider<CategoryMapper> categoryMapper;

    /**
     * Provider of the second constructor argument.
     */
    public final Provider<ProductTreeMapper> productTreeMapper;

    public CategoryTreeMapperFactory(Provider<CategoryMapper> categoryMapper,
                                     Provider<ProductTreeMapper> productTreeMapper) {
        this.categoryMapper = categoryMapper;
        this.productTreeMapper = productTreeMapper;
    }

    @Override
    public CategoryTreeMapper get() {
        // Both providers are resolved on every call, so whether the inner mappers are shared
        // depends on how the providers are scoped.
        return newInstance(categoryMapper.get(), productTreeMapper.get());
    }

    /**
     * Only wraps the providers; nothing is resolved until get runs.
     */
    public static CategoryTreeMapperFactory create(Provider<CategoryMapper> categoryMapper,
                                                   Provider<ProductTreeMapper> productTreeMapper) {
        return new CategoryTreeMapperFactory(categoryMapper, productTreeMapper);
    }

    /**
     * Builds from ready instances without going through providers. The argument order must match
     * the CategoryTreeMapper constructor.
     */
    public static CategoryTreeMapper newInstance(CategoryMapper categoryMapper,
                                                 ProductTreeMapper productTreeMapper) {
        return new CategoryTreeMapper(categoryMapper, productTreeMapper);
    }
}
