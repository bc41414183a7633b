/*
 * Wires the Rokt feature into the app-wide Hilt graph by supplying the shared mParticle instance
 * and its start options, and by binding the use case and analytics interfaces to their
 * implementations. RoktManager passes the options built here to MParticle.start when consent is
 * given.
 */
package com.cysanex.fid.android.thirdparty.rokt.di

import android.annotation.SuppressLint
import android.content.Context
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.thirdparty.rokt.analytics.RoktAnalytics
import com.cysanex.fid.android.thirdparty.rokt.analytics.RoktAnalyticsImpl
import com.cysanex.fid.android.thirdparty.rokt.domain.GetRoktInstanceUseCase
import com.cysanex.fid.android.thirdparty.rokt.domain.GetRoktInstanceUseCaseImpl
import com.mparticle.MParticle
import com.mparticle.MParticleOptions
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class RoktModule {
    companion object {
        @Provides
        @Singleton
        @SuppressLint("MParticleInitialization")
        fun provideMParticleInstance(): MParticle? = MParticle.getInstance()

        @Provides
        @Singleton
        fun provideMParticleOptions(
            @ApplicationContext context: Context,
            appEnvironment: AppEnvironment,
        ): MParticleOptions = Pair(MParticle.Environment.Production, MParticle.LogLevel.NONE)
        .let { (env, logLevel) ->
            MParticleOptions.builder(context)
                .credentials(appEnvironment.roktApiKey, appEnvironment.roktApiSecret)
                .environment(env)
                .logLevel(logLevel)
                .build()
        }
    }

    @Binds
    abstract fun bindGetRoktInstanceUseCase(impl: GetRoktInstanceUseCaseImpl): GetRoktInstanceUseCase

    @Binds
    abstract fun bindRoktAnalytics(impl: RoktAnalyticsImpl): RoktAnalytics
}
