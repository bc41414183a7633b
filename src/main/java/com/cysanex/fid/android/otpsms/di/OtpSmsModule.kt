/*
 * Wires the OTP SMS feature into the app-wide Hilt graph. It builds BffCustomersOtpManagementApi
 * from the qualified Retrofit and maps OtpRepository, OtpSmsRepository and OtpSmsAnalytics to
 * their implementations, so other classes inject only the interfaces.
 */
package com.cysanex.fid.android.otpsms.di

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersOtpManagementApi
import com.cysanex.fid.android.otpsms.data.repositories.LoyaltyOtpSmsRepositoryImpl
import com.cysanex.fid.android.otpsms.data.repositories.OtpSmsRepositoryImpl
import com.cysanex.fid.android.otpsms.domain.repositories.OtpRepository
import com.cysanex.fid.android.otpsms.domain.repositories.OtpSmsRepository
import com.cysanex.fid.android.otpsms.presentation.analytics.OtpSmsAnalytics
import com.cysanex.fid.android.otpsms.presentation.analytics.OtpSmsAnalyticsImpl
import com.cysanex.fid.android.shared.di.annotation.BffCustomersOtpManagementApiGateway
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Module Hilt pour la feature OTP SMS.
 * Fournit les dépendances nécessaires pour le service OTP et le repository.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class OtpSmsModule {

    companion object {
        /**
         * Kept in the companion object because Dagger needs static provider methods in an abstract
         * module; it is unscoped, so retrofit.create runs on each injection.
         */
        @Provides
        fun provideCustomerOtpManagementService(@BffCustomersOtpManagementApiGateway retrofit: Retrofit): BffCustomersOtpManagementApi =
            retrofit.create(BffCustomersOtpManagementApi::class.java)
    }

    @Binds
    @Singleton
    abstract fun bindOtpSmsRepository(impl: OtpSmsRepositoryImpl): OtpRepository

    /**
     * This binding adds no scope, unlike the OtpRepository binding above.
     */
    @Binds
    abstract fun bindLoyaltyOtpSmsRepository(impl: LoyaltyOtpSmsRepositoryImpl): OtpSmsRepository
    @Binds
    abstract fun bindOtpSmsAnalytics(analytics: OtpSmsAnalyticsImpl): OtpSmsAnalytics
}
