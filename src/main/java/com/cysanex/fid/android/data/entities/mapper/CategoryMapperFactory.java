/*
 * Dagger factory for CategoryMapper, which needs no dependencies. It shares one factory object
 * across callers.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryMapperFactory implements Factory<CategoryMapper> {
    public static CategoryMapperFactory getInstance() {
        // The nested holder builds the shared factory on first access.
        return CategoryMapperFactory.InstanceHolder.instance;
    }

    public static CategoryMapper newInstance() {
        return new CategoryMapper();
    }

    @Override
    public CategoryMapper get() {
        // Each call returns a new CategoryMapper.
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final CategoryMapperFactory instance = new CategoryMapperFactory();
    }
}
