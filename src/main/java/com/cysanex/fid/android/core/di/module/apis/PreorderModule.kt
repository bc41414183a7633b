/*
 * Creates PreOrderService from the Retrofit bound under the PreorderLinkApiGateway qualifier,
 * where the base URL and client settings live. The provider is unscoped, so each injection calls
 * create() again.
 */
package com.cysanex.fid.android.core.di.module.apis

import com.cysanex.fid.android.data.service.PreOrderService
import com.cysanex.fid.android.shared.di.annotation.PreorderLinkApiGateway
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class PreorderModule {
    companion object {
        @Provides
        fun providePreOrderService(
            @PreorderLinkApiGateway retrofit: Retrofit,
        ): PreOrderService = retrofit.create(PreOrderService::class.java)
    }
}
