/*
 * Exposes ServiceStationsService as a proxy created from the Retrofit instance bound under the
 * NoHeaderApiGateway qualifier.
 */
package com.cysanex.fid.android.core.di.module.apis

import com.cysanex.fid.android.data.service.ServiceStationsService
import com.cysanex.fid.android.shared.di.annotation.NoHeaderApiGateway

import dagger.Module
import dagger.Provides

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
abstract class ServiceStationApiModule {

    companion object {
        /**
         * Unscoped, so every injection site receives a newly created proxy over that qualified
         * Retrofit.
         */
        @Provides
        fun provideStationsService(
            @NoHeaderApiGateway retrofit: Retrofit,
        ): ServiceStationsService = retrofit.create(ServiceStationsService::class.java)
    }
}
