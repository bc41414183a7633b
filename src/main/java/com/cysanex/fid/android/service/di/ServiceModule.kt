package com.cysanex.fid.android.service.di

import com.cysanex.fid.android.service.data.api.service.AddressManagementService
import com.cysanex.fid.android.service.data.repositories.AddressManagementRepositoryImpl
import com.cysanex.fid.android.service.domain.repositories.AddressManagementRepository
import com.cysanex.fid.android.shared.di.annotation.BffAddressManagementApiGateway
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/** The service part's APIs (address localities) and its repositories. */
@Module
@InstallIn(SingletonComponent::class)
abstract class ServiceModule {

    @Binds
    abstract fun bindAddressManagementRepository(impl: AddressManagementRepositoryImpl): AddressManagementRepository

    companion object {
        @Provides
        fun provideAddressManagementService(@BffAddressManagementApiGateway retrofit: Retrofit): AddressManagementService =
            retrofit.create(AddressManagementService::class.java)
    }
}
