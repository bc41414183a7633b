/*
 * Exposes a Hilt entry point on the singleton component so that initializer objects that Hilt does
 * not construct can still receive member injection. A caller gets it through create with a
 * context, then passes each initializer to its matching inject method. Until that call, the
 * initializer's injected fields stay unset.
 */
package app.startup

import android.content.Context
import com.cysanex.fid.android.utils.initializer.AnalyticsInitializer
import com.cysanex.fid.android.utils.initializer.AudienceTrackingInitializer
import com.cysanex.fid.android.utils.initializer.FirebaseAppInitializer
import com.cysanex.fid.android.utils.initializer.PhoneLibAppInitializer
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppInitializers {
    fun injectAnalytics(initializer: AnalyticsInitializer)

    fun injectFirebase(initializer: FirebaseAppInitializer)

    fun injectAudienceTracking(initializer: AudienceTrackingInitializer)

    fun injectPhoneLib(initializer: PhoneLibAppInitializer)

    companion object {
        // fromApplication resolves the application from the given context, so the singleton-scoped
        // bindings are shared across all callers.
        fun create(@ApplicationContext context: Context): AppInitializers {
            return EntryPointAccessors.fromApplication(
                context,
                AppInitializers::class.java,
            )
        }
    }
}
