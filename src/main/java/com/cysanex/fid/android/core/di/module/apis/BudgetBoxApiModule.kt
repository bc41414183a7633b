/*
 * Supplies BffBudgetBoxApiService from the Retrofit qualified with
 * BffBudgetBoxAuthenticationApiGateway. The module is a concrete class with an instance @Provides
 * method, so Dagger needs its no-argument constructor to call it.
 */
package com.cysanex.fid.android.core.di.module.apis

import com.cysanex.fid.android.scan.data.services.BffBudgetBoxApiService
import com.cysanex.fid.android.shared.di.annotation.BffBudgetBoxAuthenticationApiGateway
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class BudgetBoxApiModule {

    @Provides
    fun provideBffStoresManagementApiService(
        @BffBudgetBoxAuthenticationApiGateway retrofit: Retrofit
    ): BffBudgetBoxApiService {
        return retrofit.create(BffBudgetBoxApiService::class.java)
    }

}
