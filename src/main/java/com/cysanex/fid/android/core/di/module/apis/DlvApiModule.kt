/*
 * Provides BffDlvApi by having the Retrofit qualified with BffDlvApiGateway generate the
 * interface's implementation. Its host, converters and client settings are whatever that binding
 * holds.
 */
package com.cysanex.fid.android.core.di.module.apis

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffDlvApi
import com.cysanex.fid.android.shared.di.annotation.BffDlvApiGateway
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
abstract class DlvApiModule {
    companion object {
        @Provides
        fun provideDlvService(
            @BffDlvApiGateway retrofit: Retrofit
        ) : BffDlvApi {
            return retrofit.create(BffDlvApi::class.java)
        }
    }
}
