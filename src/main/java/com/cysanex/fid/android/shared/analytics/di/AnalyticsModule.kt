/*
 * Registers the analytics bindings in Hilt's application-wide component: the abstract @Binds
 * methods map each interface to its implementation, and the companion's @Provides methods supply
 * objects built outside Dagger. Dagger reads these declarations at build time, and no code calls
 * them directly. Only the repository binding and the two provided objects are scoped @Singleton;
 * the other bindings follow whatever scope their implementing classes declare.
 */
package com.cysanex.fid.android.shared.analytics.di

import com.appsflyer.AppsFlyerLib
import com.cysanex.fid.android.domain.interactors.analytics.OneTrackSendEventsUseCase
import com.cysanex.fid.android.domain.interactors.analytics.UpdateAppsFlyerCustomerIdUseCase
import com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.datastore.OneTrackDataStore
import com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.repositories.OneTrackRepositoryImpl
import com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.service.OneTrackApi
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.interactors.AnalyticsOneTrackSendEventsUseCase
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository
import com.cysanex.fid.android.shared.analytics.domain.appsflyer.AnalyticsUpdateAppsFlyerCustomerIdUseCase
import com.cysanex.fid.android.shared.di.annotation.OneTrackApiGateway
import com.cysanex.fid.android.shared.presentation.ui.webview.WebViewAnalytics
import com.cysanex.fid.android.shared.presentation.ui.webview.WebViewAnalyticsImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsModule {

    @Binds
    abstract fun bindUpdateAppsFlyerCustomerIdUseCase(
        analyticsUpdateAppsFlyerCustomerIdUseCase: AnalyticsUpdateAppsFlyerCustomerIdUseCase
    ): UpdateAppsFlyerCustomerIdUseCase

    @Binds
    abstract fun bindWebViewAnalytics(
        webViewAnalyticsImpl: WebViewAnalyticsImpl
    ): WebViewAnalytics

    /**
     * Satisfies the repository's nested persistence interface with OneTrackDataStore.
     */
    @Binds
    abstract fun bindOneTrackPersistence(
        oneTrackDataStore: OneTrackDataStore
    ): OneTrackRepositoryImpl.OneTrackPersistence

    /**
     * The singleton scope makes every injection of OneTrackRepository share one
     * OneTrackRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun bindOneTrackRepository(
        oneTrackRepositoryImpl: OneTrackRepositoryImpl
    ): OneTrackRepository

    @Binds
    abstract fun bindOneTrackSendEventsUseCase(
        analyticsOneTrackSendEventsUseCase: AnalyticsOneTrackSendEventsUseCase
    ): OneTrackSendEventsUseCase

    companion object {
        /**
         * Hands the graph the library's own process-wide instance from getInstance.
         */
        @Provides
        @Singleton
        fun provideAppsFlyerLib(): AppsFlyerLib {
            return AppsFlyerLib.getInstance()
        }

        /**
         * The qualifier picks the Retrofit configured for the OneTrack gateway; create returns a
         * proxy implementing OneTrackApi.
         */
        @Provides
        @Singleton
        fun provideOneTrackApiService(@OneTrackApiGateway retrofit: Retrofit): OneTrackApi {
            return retrofit.create(OneTrackApi::class.java)
        }
    }
}
