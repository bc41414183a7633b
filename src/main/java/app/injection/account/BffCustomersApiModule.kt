/*
 * Exposes the customers management API as a Retrofit service built on the Retrofit instance tagged
 * @External.
 */
package app.injection.account

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.qualifiers.External
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersManagementApi
import retrofit2.Retrofit

/**
 * Provides the BffCustomersManagementApi.
 */
@Module
@InstallIn(SingletonComponent::class)
class BffCustomersApiModule {

    /**
     * Unscoped, so each injection calls retrofit.create and receives a new service proxy.
     */
    @Provides
    fun provideCustomersManagementApi(
        @External retrofit: Retrofit
    ): BffCustomersManagementApi = retrofit.create(BffCustomersManagementApi::class.java)
}
