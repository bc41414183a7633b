/*
 * A Dagger factory that builds a DlvRepository from a DlvDataSource provider. get pulls one data
 * source from the provider and passes it to newInstance. The singleton scope recorded in the
 * metadata is applied by the generated component, because get itself creates a new repository on
 * each call.
 */
package com.cysanex.fid.android.domain.repositories;

import com.cysanex.fid.android.data.datasource.DlvDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DlvRepositoryFactory implements Factory<DlvRepository> {
    public final Provider<DlvDataSource> dataSourceProvider;

    public DlvRepositoryFactory(Provider<DlvDataSource> provider) {
        this.dataSourceProvider = provider;
    }

    @Override
    public DlvRepository get() {
        // Reads the provider on every call, so each result gets whatever data source the provider
        // yields at that moment.
        return newInstance(dataSourceProvider.get());
    }

    public static DlvRepositoryFactory create(Provider<DlvDataSource> provider) {
        return new DlvRepositoryFactory(provider);
    }

    public static DlvRepository newInstance(DlvDataSource dlvDataSource) {
        return new DlvRepository(dlvDataSource);
    }
}
