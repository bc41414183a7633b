/*
 * Exposes BffMidFidApiService to the singleton graph by calling create() on the Retrofit instance
 * qualified with BffLoyaltyManagementApiGateway. The service therefore inherits that instance's
 * base URL, converters and client.
 */
package com.cysanex.fid.android.core.di.module.apis

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.shared.di.annotation.BffLoyaltyManagementApiGateway
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
abstract class BffMidFidApiModule {

    companion object {
        @Provides
        fun provideBffMidFidApiModule(
            @BffLoyaltyManagementApiGateway retrofit: Retrofit
        ): BffMidFidApiService {
            return retrofit.create(BffMidFidApiService::class.java)
        }
    }
}
