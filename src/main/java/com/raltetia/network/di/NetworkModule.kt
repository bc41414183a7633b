/*
 * Registers the network and cache data sources in this module's container, where each interface
 * binding resolves to its implementation's binding.
 */
package com.raltetia.network.di

import android.content.Context
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.network.CacheDataService
import com.raltetia.network.RoktCacheDataSource
import com.raltetia.network.RoktCacheDataSourceImpl
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.RoktNetworkDataSourceImpl

class NetworkModule(
    context: Context,
    appConfig: PartnerAppConfig,
    baseUrl: String,
    header: String
) : BaseNetworkModule(context, appConfig, baseUrl) {

    init {
        // Looks up the implementation binding rather than constructing, so both types resolve
        // through that one provider and share its scoping.
        provide<RoktNetworkDataSource> {
            get<RoktNetworkDataSourceImpl>()
        }
        provideModuleScoped<RoktNetworkDataSourceImpl> {
            RoktNetworkDataSourceImpl(
                ioDispatcher = get("IO"),
                roktApi = get()
            )
        }

        // Uses the constructor's context and the dispatcher registered under "IO".
        provideModuleScoped<CacheDataService> { CacheDataService(context, get("IO")) }
        provide<RoktCacheDataSource> {
            get<RoktCacheDataSourceImpl>()
        }

        // Depends on the CacheDataService binding above.
        provideModuleScoped<RoktCacheDataSourceImpl> {
            RoktCacheDataSourceImpl(
                cacheDataService = get(),
                json = get()
            )
        }
    }
}
