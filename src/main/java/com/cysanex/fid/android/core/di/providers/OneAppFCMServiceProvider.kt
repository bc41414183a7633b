/*
 * Hilt entry point for OneAppFCMService: resolve looks it up from the application's singleton
 * component, and inject then fills the service's injected members.
 */
package com.cysanex.fid.android.core.di.providers

import android.content.Context
import com.cysanex.fid.android.services.OneAppFCMService
import dagger.hilt.components.SingletonComponent
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

@EntryPoint
@InstallIn(SingletonComponent::class)
interface OneAppFCMServiceProvider {
    companion object {
        fun resolve(@dagger.hilt.android.qualifiers.ApplicationContext context: Context): OneAppFCMServiceProvider =
                dagger.hilt.android.EntryPointAccessors.fromApplication(context, OneAppFCMServiceProvider::class.java)
    }

    fun inject(service: OneAppFCMService)
}
