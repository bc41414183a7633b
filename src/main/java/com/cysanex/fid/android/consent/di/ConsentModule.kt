package com.cysanex.fid.android.consent.di

import com.cysanex.fid.android.consent.presentation.analytics.ConfigureConsentOptinsAnalytics
import com.cysanex.fid.android.consent.presentation.analytics.ConfigureConsentOptinsAnalyticsImpl
import com.cysanex.fid.android.consent.presentation.analytics.ConsentBackDropAnalytics
import com.cysanex.fid.android.consent.presentation.analytics.ConsentBackDropAnalyticsImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The consent screens' bindings. */
@Module
@InstallIn(SingletonComponent::class)
abstract class ConsentModule {

    @Binds
    abstract fun bindConsentBackDropAnalytics(impl: ConsentBackDropAnalyticsImpl): ConsentBackDropAnalytics

    @Binds
    abstract fun bindConfigureConsentOptinsAnalytics(impl: ConfigureConsentOptinsAnalyticsImpl): ConfigureConsentOptinsAnalytics
}
