/*
 * Hilt entry point that gives initializer classes, which Hilt does not construct, access to
 * singleton-scoped dependencies. A caller gets it through resolve with the application context and
 * then passes itself to the inject overload for its own type.
 */
package com.cysanex.fid.android.core.di.providers

import android.content.Context
import com.cysanex.fid.android.utils.initializer.AnalyticsInitializer
import com.cysanex.fid.android.utils.initializer.AudienceTrackingInitializer
import com.cysanex.fid.android.utils.initializer.FirebaseAppInitializer
import com.cysanex.fid.android.utils.initializer.PhoneLibAppInitializer
import dagger.hilt.components.SingletonComponent
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors

@EntryPoint
@InstallIn(SingletonComponent::class)
interface InitializerProvider {

    companion object {
        /**
         * EntryPointAccessors.fromApplication reads the component from the application, so this
         * works only after the Hilt application component exists.
         */
        fun resolve(@dagger.hilt.android.qualifiers.ApplicationContext context: Context): InitializerProvider =
            EntryPointAccessors.fromApplication(context, InitializerProvider::class.java)
    }

    fun inject(initializer: AnalyticsInitializer)
    fun inject(initializer: AudienceTrackingInitializer)
    fun inject(initializer: FirebaseAppInitializer)
    fun inject(initializer: PhoneLibAppInitializer)
}
