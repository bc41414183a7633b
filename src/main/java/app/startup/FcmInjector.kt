/*
 * Hilt entry point that lets OneAppFCMService receive members from the singleton component. A
 * caller gets it through create with a context, then calls injectFcmService to fill the service's
 * injected fields.
 */
package app.startup

import android.content.Context
import com.cysanex.fid.android.services.OneAppFCMService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface FcmInjector {
    fun injectFcmService(oneAppFCMService: OneAppFCMService)

    companion object {
        fun create(@ApplicationContext context: Context): FcmInjector {
            return EntryPointAccessors.fromApplication(
                context,
                FcmInjector::class.java,
            )
        }
    }
}
