/*
 * Registers five module-scoped providers: an application state repository, a lifecycle observer, a
 * device configuration provider, an init request handler and a font manager. All but the first get
 * their inputs through get.
 */
package com.raltetia.roktsdk.di.application

import com.raltetia.core.di.Module
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktInitRepository
import com.raltetia.roktsdk.ActivityLifeCycleObserver
import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.DeviceConfigurationProvider
import com.raltetia.roktsdk.FontManager
import com.raltetia.roktsdk.InitRequestHandler
import com.raltetia.roktsdk.RoktEventListener
import kotlinx.coroutines.CoroutineDispatcher

internal class ApplicationModule(
    roktEventListenerMap: Map<String, RoktEventListener>,
    iconUrl: String?,
) : Module() {
    init {
        provideModuleScoped {
            // Built straight from the constructor's listener map rather than through get, so the
            // map given to ApplicationModule is the one used here.
            ApplicationStateRepository(roktEventListenerMap)
        }

        provideModuleScoped {
            ActivityLifeCycleObserver(get())
        }

        provideModuleScoped {
            DeviceConfigurationProvider(get())
        }

        provideModuleScoped {
            // The explicit type arguments fix which registered type each of the four arguments is
            // looked up by.
            InitRequestHandler(
                get<RoktInitRepository>(),
                get<RoktDiagnosticRepository>(),
                get<FontManager>(),
                get<RoktSdkConfig>()
            )
        }

        provideModuleScoped {
            // The dispatcher is looked up by both its type and the name "IO", so a
            // CoroutineDispatcher registered under another name is not picked here.
            FontManager(
                get(CoroutineDispatcher::class.java, "IO"),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                // A partner's own server (a custom environment) also serves the icon font.
                iconUrl
            )
        }
    }
}
