/*
 * Dagger factory for DlvRepositoryImpl, which depends only on DlvDataSource. get resolves the data
 * source through its provider and builds a new repository via newInstance on each call.
 */
package com.cysanex.fid.android.data.repositories;

import com.cysanex.fid.android.data.datasource.DlvDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DlvRepositoryImpl_Factory implements Factory<DlvRepositoryImpl> {

    /**
     * The data source is resolved lazily, once per get call.
     */
    private final Provider<DlvDataSource> dlvDataSourceProvider;

    public DlvRepositoryImpl_Factory(Provider<DlvDataSource> dlvDataSourceProvider) {
        this.dlvDataSourceProvider = dlvDataSourceProvider;
    }

    public static DlvRepositoryImpl_Factory create(Provider<DlvDataSource> dlvDataSourceProvider) {
        return new DlvRepositoryImpl_Factory(dlvDataSourceProvider);
    }

    /**
     * Lets callers build the repository directly from a data source they already have, without a
     * provider.
     */
    public static DlvRepositoryImpl newInstance(DlvDataSource dlvDataSource) {
        return new DlvRepositoryImpl(dlvDataSource);
    }

    @Override
    public DlvRepositoryImpl get() {
        return newInstance(dlvDataSourceProvider.get());
    }
}
