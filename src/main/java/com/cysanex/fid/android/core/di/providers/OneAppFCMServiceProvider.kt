package com.cysanex.fid.android.core.di.providers

import android.content.Context
import com.cysanex.fid.android.services.OneAppFCMService
import dagger.hilt.components.SingletonComponent as a_2
import dagger.hilt.EntryPoint as b_2
import dagger.hilt.InstallIn as e_2

@b_2
@e_2(a_2::class)
interface OneAppFCMServiceProvider {
    companion object {
        /**
         * Looked up from the given Context by this interface's class, like
         * InitializerProvider.resolve.
         */
        fun resolve(@dagger.hilt.android.qualifiers.ApplicationContext context: Context): OneAppFCMServiceProvider =
                dagger.hilt.android.EntryPointAccessors.fromApplication(context, OneAppFCMServiceProvider::class.java)
    }

    fun inject(service: OneAppFCMService)
}
