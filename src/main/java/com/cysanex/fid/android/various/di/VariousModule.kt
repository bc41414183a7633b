/*
 * Hilt module installed in the app-wide singleton component that tells Dagger which concrete class
 * to supply for each remote config, app message and analytics interface. Most entries are @Binds
 * aliases, so Dagger takes the implementation from its own binding. Only the app message data
 * store is built by hand, in the companion object. Two implementation classes each serve two
 * interfaces.
 */
package com.cysanex.fid.android.various.di

import android.content.Context
import app.remoteconfig.RemoteConfigEnabledUseCase
import app.remoteconfig.RemoteConfigStringUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckAppMessageUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckPromoCodeABTestingConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.FetchRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetRemoteABCDSlotChannelSwitchConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetScanlibDataRemoteConfigUseCase
import com.cysanex.fid.android.various.data.datastore.datasource.AppMessageDataStore
import com.cysanex.fid.android.various.data.repository.AppMessageRepositoryImpl
import com.cysanex.fid.android.various.data.repository.FirebaseRemoteConfigRepositoryImpl
import com.cysanex.fid.android.various.data.repository.RemoteConfigRepositoryImpl
import com.cysanex.fid.android.various.domain.interactor.GetCrfAnniversaryFieldsUseCaseImpl
import com.cysanex.fid.android.various.domain.interactor.GetRemoteABCDSlotChannelSwitchConfigUseCaseImpl
import com.cysanex.fid.android.various.domain.interactor.GetScanLibDataRemoteConfigUseCaseImpl
import com.cysanex.fid.android.various.domain.interactor.ThirdPartyCheckAppMessageUseCase
import com.cysanex.fid.android.various.domain.interactor.ThirdPartyCheckRemoteConfigUseCase
import com.cysanex.fid.android.various.domain.interactor.ThirdPartyFetchRemoteConfigUseCase
import com.cysanex.fid.android.various.domain.interactor.ThirdPartyGetPromoCodeABTestingUseCase
import com.cysanex.fid.android.various.domain.interactor.ThirdPartyGetRemoteConfigUseCase
import com.cysanex.fid.android.various.domain.repository.AppMessageRepository
import com.cysanex.fid.android.various.domain.repository.FirebaseRemoteConfigRepository
import com.cysanex.fid.android.various.domain.repository.RemoteConfigRepository
import com.cysanex.fid.android.various.presentation.analytics.notification.AppMessageAnalytics
import com.cysanex.fid.android.various.presentation.analytics.notification.AppMessageAnalyticsImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class VariousModule {
    /**
     * Scoped, so one RemoteConfigRepositoryImpl lives for the app's lifetime and every consumer of
     * RemoteConfigRepository shares it and any state it holds.
     */
    @Singleton
    @Binds
    abstract fun bindRemoteConfigRepository(impl: RemoteConfigRepositoryImpl): RemoteConfigRepository

    @Singleton
    @Binds
    abstract fun bindFirebaseRemoteConfigRepository(
        impl: FirebaseRemoteConfigRepositoryImpl,
    ): FirebaseRemoteConfigRepository

    /**
     * The binding adds no scope, so whether callers share an instance depends only on how
     * ThirdPartyCheckRemoteConfigUseCase itself is scoped.
     */
    @Binds
    abstract fun bindCheckRemoteConfigUseCase(impl: ThirdPartyCheckRemoteConfigUseCase): CheckRemoteConfigUseCase

    /**
     * Same class as the check use case above, exposed under a second interface; unless that class
     * is scoped, the two interfaces can receive separate instances.
     */
    @Binds
    abstract fun bindRemoteConfigEnabledUseCase(impl: ThirdPartyCheckRemoteConfigUseCase): RemoteConfigEnabledUseCase

    @Binds
    abstract fun bindGetRemoteConfigUseCase(impl: ThirdPartyGetRemoteConfigUseCase): GetRemoteConfigUseCase

    @Binds
    abstract fun bindRemoteConfigStringUseCase(impl: ThirdPartyGetRemoteConfigUseCase): RemoteConfigStringUseCase

    @Binds
    abstract fun bindFetchRemoteConfigUseCase(impl: ThirdPartyFetchRemoteConfigUseCase): FetchRemoteConfigUseCase

    @Binds
    abstract fun bindCheckPromoCodeABTestingConfigUseCase(impl: ThirdPartyGetPromoCodeABTestingUseCase): CheckPromoCodeABTestingConfigUseCase

    /**
     * Resolves to an implementation that falls back to a default value on any failure, so code
     * injecting this interface does not receive an exception from it.
     */
    @Binds
    abstract fun bindGetRemoteABCSlotChannelSwitchConfigUseCase(impl: GetRemoteABCDSlotChannelSwitchConfigUseCaseImpl): GetRemoteABCDSlotChannelSwitchConfigUseCase
    /**
     * Resolves to an implementation that reports failures through a Result rather than by
     * throwing.
     */
    @Binds
    abstract fun bindGetScanlibdataDataRemoteConfigUseCase(impl: GetScanLibDataRemoteConfigUseCaseImpl): GetScanlibDataRemoteConfigUseCase

    @Binds
    abstract fun bindGetCrfAnniversaryFieldsUseCase(impl: GetCrfAnniversaryFieldsUseCaseImpl): GetCrfAnniversaryFieldsUseCase

    // APP MESSAGE
    @Binds
    abstract fun bindAppMessageRepository(impl: AppMessageRepositoryImpl): AppMessageRepository

    @Binds
    abstract fun bindAppMessageAnalytics(impl: AppMessageAnalyticsImpl): AppMessageAnalytics

    @Binds
    abstract fun bindCheckAppMessageUseCase(impl: ThirdPartyCheckAppMessageUseCase): CheckAppMessageUseCase

    companion object {
        /**
         * All app message code reads and writes through this one AppMessageDataStore instance.
         */
        @Singleton
        @Provides
        fun provideAppMessageDataStore(@ApplicationContext appContext: Context): AppMessageDataStore {
            // Uses the application context rather than an activity, so this long-lived instance
            // keeps no destroyed screen alive.
            return AppMessageDataStore(appContext)
        }
    }
}
