/*
 * Dagger factory for ApiNodeCategoryMapper. The mapper takes no dependencies, so one shared
 * factory can serve every request.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiNodeCategoryMapperFactory implements Factory<ApiNodeCategoryMapper> {
    public static ApiNodeCategoryMapperFactory getInstance() {
        // The holder class creates the shared factory only when this is first called.
        return ApiNodeCategoryMapperFactory.InstanceHolder.instance;
    }

    public static ApiNodeCategoryMapper newInstance() {
        return new ApiNodeCategoryMapper();
    }

    @Override
    public ApiNodeCategoryMapper get() {
        // Returns a new mapper on every call; the factory keeps no instance.
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final ApiNodeCategoryMapperFactory instance = new ApiNodeCategoryMapperFactory();
    }
}
