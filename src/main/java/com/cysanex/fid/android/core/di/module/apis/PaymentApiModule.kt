/*
 * Creates PaymentApiService from the Retrofit bound under UnAuthenticatedNoHeaderApiGateway, so
 * its host, client and converters are whatever that binding supplies. Unlike the order services,
 * it uses the unauthenticated gateway qualifier.
 */
package com.cysanex.fid.android.core.di.module.apis

import com.cysanex.fid.android.data.service.PaymentApiService
import com.cysanex.fid.android.shared.di.annotation.UnAuthenticatedNoHeaderApiGateway
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class PaymentApiModule {
    companion object {
        @Provides
        fun providePaymentService(
            @UnAuthenticatedNoHeaderApiGateway retrofit: Retrofit,
        ): PaymentApiService = retrofit.create(PaymentApiService::class.java)
    }
}
