/*
 * Turns two differently qualified Retrofit instances into service proxies, one per interface, so
 * the normal and legacy DallaBex services each talk through their own gateway binding.
 */
package com.cysanex.fid.android.core.di.module.apis

import com.cysanex.fid.android.scan.data.services.BffDallaBexApiService
import com.cysanex.fid.android.scan.data.services.BffDallaBexLegacyApiService
import com.cysanex.fid.android.shared.di.annotation.BffDallaBexGateway
import com.cysanex.fid.android.shared.di.annotation.BffDallaBexLegacyGateway

import dagger.Module
import dagger.Provides

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class DallaBexApiModule {

    /**
     * Unscoped, so Dagger runs this again for every injection and each consumer gets a newly
     * created proxy.
     */
    @Provides
    fun provideBffDallaBexApiService(
        @BffDallaBexGateway retrofit: Retrofit,
    ): BffDallaBexApiService {
        return retrofit.create(BffDallaBexApiService::class.java)
    }

    /**
     * The qualifier must stay the legacy one; swapping it would bind this interface to the other
     * Retrofit instance.
     */
    @Provides
    fun provideBffDallaBexLegacyApiService(
        @BffDallaBexLegacyGateway retrofit: Retrofit,
    ): BffDallaBexLegacyApiService {
        return retrofit.create(BffDallaBexLegacyApiService::class.java)
    }
}
