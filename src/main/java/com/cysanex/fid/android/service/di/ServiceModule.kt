package com.cysanex.fid.android.service.di

import com.cysanex.fid.android.service.data.api.service.AddressManagementService
import com.cysanex.fid.android.service.data.datastore.ServiceDataStore
import com.cysanex.fid.android.service.data.repositories.AddressManagementRepositoryImpl
import com.cysanex.fid.android.service.data.repositories.ServiceSelectionRepositoryImpl
import com.cysanex.fid.android.service.domain.interactors.ServiceGetServiceSelectionUseCase
import com.cysanex.fid.android.service.domain.repositories.AddressManagementRepository
import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository
import com.cysanex.fid.android.shared.di.annotation.BffAddressManagementApiGateway
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import domain.usecases.GetServiceSelectionUseCase
import javax.inject.Singleton
import retrofit2.Retrofit

/** The service part's APIs (address localities), its repositories and the service selection kept on the device. */
@Module
@InstallIn(SingletonComponent::class)
abstract class ServiceModule {

    @Binds
    abstract fun bindAddressManagementRepository(impl: AddressManagementRepositoryImpl): AddressManagementRepository

    /** One repository for the app: it holds the pending selection between its set and its apply. */
    @Binds
    @Singleton
    abstract fun bindServiceSelectionRepository(impl: ServiceSelectionRepositoryImpl): ServiceSelectionRepository

    @Binds
    abstract fun bindServicePersistence(impl: ServiceDataStore): ServiceSelectionRepositoryImpl.ServicePersistence

    @Binds
    abstract fun bindGetServiceSelectionUseCase(impl: ServiceGetServiceSelectionUseCase): GetServiceSelectionUseCase

    companion object {
        @Provides
        fun provideAddressManagementService(@BffAddressManagementApiGateway retrofit: Retrofit): AddressManagementService =
            retrofit.create(AddressManagementService::class.java)
    }
}
