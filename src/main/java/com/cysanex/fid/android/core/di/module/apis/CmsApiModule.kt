/*
 * Creates CmsApiService from the Retrofit bound under NoHeaderApiGateway, so the service's host,
 * converters and client come from that binding and not from any other qualifier.
 */
package com.cysanex.fid.android.core.di.module.apis

import com.cysanex.fid.android.cms.data.services.CmsApiService
import com.cysanex.fid.android.shared.di.annotation.NoHeaderApiGateway
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
abstract class CmsApiModule {

    companion object {

        @Provides
        fun provideCmsApiService(
            @NoHeaderApiGateway retrofit: Retrofit
        ): CmsApiService {
            return retrofit.create(CmsApiService::class.java)
        }
    }
}
