/*
 * Binds AccountApiService app-wide by having Retrofit generate its implementation from the
 * instance qualified with AccountApiGateway. Its base URL, converters and client settings are
 * whatever that qualified binding holds.
 */
package com.cysanex.fid.android.core.di.module.apis

import com.cysanex.fid.android.account.data.service.AccountApiService
import com.cysanex.fid.android.shared.di.annotation.AccountApiGateway
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
abstract class AccountApiModule {

    companion object {

        @Provides
        fun provideAccountApiService(
            @AccountApiGateway retrofit: Retrofit
        ): AccountApiService {
            return retrofit.create(AccountApiService::class.java)
        }
    }
}
