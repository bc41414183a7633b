/*
 * Builds the shared base component from one CommonModule, whose providers hand out the two
 * dispatchers, the context, the configuration, the clock, the preference and asset utilities and
 * the lifecycle observer. The Application is provided only when the application context is an
 * Application. Every provider is module-scoped, so each value is made once, on its first request.
 */
package com.raltetia.core.di

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import com.raltetia.common.api.RoktLifeCycleObserver
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.AssetUtil
import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.core.utilities.RoktLifeCycleObserverImpl
import com.raltetia.core.utilities.TimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * What every layer of the SDK shares: the dispatchers ("IO" and "Main"), the clock, the SDK
 * configuration, the preferences and files of the app, and the observer of its lifecycle.
 */
class CommonComponent(
    context: Context,
    lifecycle: Lifecycle,
    sdkConfig: RoktSdkConfig = RoktSdkConfig(),
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : Component(listOf(CommonModule(context, lifecycle, sdkConfig, ioDispatcher, mainDispatcher)))

internal class CommonModule(
    context: Context,
    lifecycle: Lifecycle,
    sdkConfig: RoktSdkConfig,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher,
) : Module() {
    init {
        // Both dispatchers share one type, so only their names tell them apart:
        // get<CoroutineDispatcher>("IO") or ("Main") finds them, while a get without a name finds
        // neither in this module.
        provideModuleScoped<CoroutineDispatcher>("IO") { ioDispatcher }
        provideModuleScoped<CoroutineDispatcher>("Main") { mainDispatcher }
        provideModuleScoped<Context> { context }
        (context.applicationContext as? Application)?.let { application ->
            provideModuleScoped<Application> { application }
        }
        provideModuleScoped { sdkConfig }
        provideModuleScoped { TimeProvider() }
        provideModuleScoped { PreferenceUtil(context) }
        provideModuleScoped { AssetUtil(context) }
        provideModuleScoped<RoktLifeCycleObserver> { RoktLifeCycleObserverImpl(context, lifecycle) }
    }
}
