/*
 * Wires the consent feature into the app-wide Hilt component. Each @Binds maps an interface to its
 * implementation, so asking for the interface yields that class. The companion builds
 * BffConsentsApi from the Retrofit qualified as BffCustomersManagementApiGateway. The domain
 * use-case interfaces therefore reach ConsentsRepository through the Consent* classes.
 */
package com.cysanex.fid.android.consent.di

import com.cysanex.fid.android.consent.presentation.analytics.ConfigureConsentOptinsAnalytics
import com.cysanex.fid.android.consent.presentation.analytics.ConfigureConsentOptinsAnalyticsImpl
import com.cysanex.fid.android.consent.presentation.analytics.ConsentBackDropAnalytics
import com.cysanex.fid.android.consent.presentation.analytics.ConsentBackDropAnalyticsImpl
import com.cysanex.fid.android.consent.data.api.BffConsentsApi
import com.cysanex.fid.android.consent.domain.interactors.ConsentGetConsentsUseCase
import com.cysanex.fid.android.consent.domain.interactors.ConsentGetRefusedAndMissingConsentsUseCase
import com.cysanex.fid.android.consent.domain.interactors.ConsentUpdateConsentsUseCase
import com.cysanex.fid.android.domain.interactors.consent.GetConsentsUseCase
import com.cysanex.fid.android.domain.interactors.consent.GetRefusedAndMissingConsentsUseCase
import com.cysanex.fid.android.domain.interactors.consent.UpdateConsentsUseCase
import com.cysanex.fid.android.shared.di.annotation.BffCustomersManagementApiGateway
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/** The consent screens' bindings. */
@Module
@InstallIn(SingletonComponent::class)
abstract class ConsentModule {

    @Binds
    abstract fun bindConsentBackDropAnalytics(impl: ConsentBackDropAnalyticsImpl): ConsentBackDropAnalytics

    @Binds
    abstract fun bindConfigureConsentOptinsAnalytics(impl: ConfigureConsentOptinsAnalyticsImpl): ConfigureConsentOptinsAnalytics

    /**
     * Callers of GetConsentsUseCase receive ConsentGetConsentsUseCase, which reads the opt-ins
     * through ConsentsRepository.
     */
    @Binds
    abstract fun bindGetConsentsUseCase(impl: ConsentGetConsentsUseCase): GetConsentsUseCase

    @Binds
    abstract fun bindGetRefusedAndMissingConsentsUseCase(impl: ConsentGetRefusedAndMissingConsentsUseCase): GetRefusedAndMissingConsentsUseCase

    @Binds
    abstract fun bindUpdateConsentsUseCase(impl: ConsentUpdateConsentsUseCase): UpdateConsentsUseCase

    /**
     * The factory calls ConsentModule.Companion.provideBffConsentsApi directly, so providing the
     * API needs no instance of this abstract module.
     */
    companion object {
        /**
         * Unscoped, so each request for BffConsentsApi runs retrofit.create again.
         */
        @Provides
        fun provideBffConsentsApi(@BffCustomersManagementApiGateway retrofit: Retrofit): BffConsentsApi =
            retrofit.create(BffConsentsApi::class.java)
    }
}
