/*
 * Assembles a component from an AppModule built with the base URL and app config, plus a
 * NetworkModule.
 */
package com.raltetia.roktsdk.internal.di.singleton

import com.raltetia.core.di.Component

internal class ApplicationComponent(baseUrl: String, appConfig: RoktAppConfig) : Component(
    listOf(
        AppModule(baseUrl, appConfig),
        NetworkModule()
    )
)
