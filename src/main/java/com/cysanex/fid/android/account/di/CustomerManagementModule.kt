/*
 * Supplies the Hilt singleton graph with a Retrofit-backed BffCustomersManagementApi, built from
 * the Retrofit instance qualified with @BffCustomersManagementApiGateway.
 */
package com.cysanex.fid.android.account.di

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersManagementApi
import com.cysanex.fid.android.shared.di.annotation.BffCustomersManagementApiGateway
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class CustomerManagementModule {
    companion object {
        @Provides
        fun provideCustomerManagementService(
            @BffCustomersManagementApiGateway retrofit: Retrofit
        ): BffCustomersManagementApi {
            // Retrofit builds the interface implementation from its annotations; with no scope
            // annotation on this provider, each injection request gets a new instance.
            return retrofit.create(BffCustomersManagementApi::class.java)
        }
    }
}
