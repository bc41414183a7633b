package com.raltetia.roktsdk.internal.di.singleton

import com.raltetia.core.di.Module

/***
 * Module to provide singleton instances for network related classes.
 */
internal class NetworkModule : Module() {
    init {
        provideModuleScoped {
            // The base URL is resolved by the name "BaseUrl"; a String registered under another
            // name is ignored.
            NetworkModuleBuilder.createRoktApi(get(), get(String::class.java, "BaseUrl"))
        }
    }
}
