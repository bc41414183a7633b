/*
 * Hilt module in the singleton component that wires the categories feature. It binds the
 * repository and use-case interfaces to their implementations and builds BffStoresManagementApi
 * from the Retrofit instance chosen by the gateway qualifier.
 */
package com.cysanex.fid.android.categories.di

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffStoresManagementApi
import com.cysanex.fid.android.categories.data.repositories.CategoriesRepositoryImpl
import com.cysanex.fid.android.categories.domain.interactors.CategoriesGetCategoriesUseCase
import com.cysanex.fid.android.categories.domain.repositories.CategoriesRepository
import com.cysanex.fid.android.domain.interactors.category.GetCategoriesUseCase
import com.cysanex.fid.android.shared.di.annotation.BffStoresManagementApiGateway

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal abstract class CategoriesModule {

    /**
     * Scoped as a singleton, so every injection of CategoriesRepository shares one
     * CategoriesRepositoryImpl.
     */
    @Singleton
    @Binds
    abstract fun bindCategoriesRepository(repository: CategoriesRepositoryImpl): CategoriesRepository

    /**
     * This binding has no scope annotation of its own.
     */
    @Binds
    abstract fun bindGetCategoriesUseCase(interactor: CategoriesGetCategoriesUseCase): GetCategoriesUseCase

    companion object {
        /**
         * This provider is unscoped, so retrofit.create runs again on each injection.
         */
        @Provides
        fun provideBffStoresManagementApiService(
            @BffStoresManagementApiGateway retrofit: Retrofit,
        ): BffStoresManagementApi =
            retrofit.create(BffStoresManagementApi::class.java)
    }
}
