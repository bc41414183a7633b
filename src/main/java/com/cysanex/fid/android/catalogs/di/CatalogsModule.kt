/*
 * Wires the catalog feature into Hilt's app-wide singleton component by binding the catalog
 * repository interface to its implementation and creating two Retrofit API services, each from the
 * Retrofit instance picked by its qualifier annotation.
 */
package com.cysanex.fid.android.catalogs.di

import com.cysanex.fid.android.catalogs.data.api.services.CatalogApiService
import com.cysanex.fid.android.catalogs.data.api.services.CatalogBffStoreManagementApiService
import com.cysanex.fid.android.catalogs.data.repositories.CatalogRepositoryImpl
import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository
import com.cysanex.fid.android.shared.di.annotation.BffStoresManagementApiGateway
import com.cysanex.fid.android.shared.di.annotation.CatalogApiGateway
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
abstract class CatalogsModule {

    /**
     * Singleton scope means every consumer of CatalogRepository shares one CatalogRepositoryImpl
     * instance.
     */
    @Singleton
    @Binds
    abstract fun bindCatalogRepository(impl: CatalogRepositoryImpl): CatalogRepository

    companion object {

        /**
         * Unscoped, so each injection calls retrofit.create again; the qualifier decides which
         * Retrofit configuration backs this service.
         */
        @Provides
        fun provideCatalogBffStoresManagementService(
            @BffStoresManagementApiGateway retrofit: Retrofit
        ): CatalogBffStoreManagementApiService = retrofit.create(CatalogBffStoreManagementApiService::class.java)

        @Provides
        fun provideCatalogService(@CatalogApiGateway retrofit: Retrofit): CatalogApiService =
            retrofit.create(CatalogApiService::class.java)
    }
}
