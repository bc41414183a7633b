/*
 * Wires checkout dependencies into the application-wide Hilt component: the analytics interface is
 * bound to its implementation, and two payment API clients are created by Retrofit. Each client
 * comes from a differently qualified Retrofit instance, so the two point at separate gateways.
 */
package com.cysanex.fid.android.checkout.di

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffPaymentApiService
import com.cysanex.fid.android.checkout.data.api.services.PaymentService
import com.cysanex.fid.android.checkout.presentation.analytics.ServiceSlotAnalytics
import com.cysanex.fid.android.checkout.presentation.analytics.ServiceSlotAnalyticsImpl
import com.cysanex.fid.android.shared.di.annotation.ApplicationAuthApiGateway
import com.cysanex.fid.android.shared.di.annotation.BffPaymentApiGateway
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class CheckoutModule {

    @Binds
    @Singleton
    abstract fun bindServiceSlotAnalytics(impl: ServiceSlotAnalyticsImpl): ServiceSlotAnalytics

    companion object {
        /**
         * No scope annotation, so each injection calls retrofit.create again and gets a new
         * service proxy.
         */
        @Provides
        fun provideBffPaymentService(@BffPaymentApiGateway retrofit: Retrofit): BffPaymentApiService {
            return retrofit.create(BffPaymentApiService::class.java)
        }

        /**
         * Uses the authenticated application gateway rather than the BFF payment gateway used
         * above.
         */
        @Provides
        internal fun providePaymentService(@ApplicationAuthApiGateway retrofit: Retrofit): PaymentService {
            return retrofit.create(PaymentService::class.java)
        }
    }
}
