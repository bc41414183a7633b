/*
 * Creates three order services: the offline service and the BFF and plain online services. All
 * three come from one shared Retrofit selected by the AuthenticatedNoHeaderApiGateway qualifier.
 * No client is built here, since base URL, interceptors and converters all come from that
 * qualified binding, so changing it affects all three services.
 */
package com.cysanex.fid.android.core.di.module.apis

import com.cysanex.fid.android.data.service.BffOrderOnlineApiService
import com.cysanex.fid.android.data.service.OrderOfflineApiService
import com.cysanex.fid.android.data.service.OrderOnlineApiService
import com.cysanex.fid.android.shared.di.annotation.AuthenticatedNoHeaderApiGateway
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class OrderApiModule {
    companion object {
        /**
         * This provider is unscoped, so each injection calls create() again on the same qualified
         * Retrofit.
         */
        @Provides
        fun provideAPIMOrdersOfflineRestService(
            @AuthenticatedNoHeaderApiGateway retrofit: Retrofit,
        ): OrderOfflineApiService = retrofit.create(OrderOfflineApiService::class.java)

        @Provides
        fun provideBffOHMOrdersOnlineRestService(
            @AuthenticatedNoHeaderApiGateway retrofit: Retrofit,
        ): BffOrderOnlineApiService = retrofit.create(BffOrderOnlineApiService::class.java)

        @Provides
        fun provideOHMOrdersOnlineRestService(
            @AuthenticatedNoHeaderApiGateway retrofit: Retrofit,
        ): OrderOnlineApiService = retrofit.create(OrderOnlineApiService::class.java)
    }
}
