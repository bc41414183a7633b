/*
 * Builds the application-level dependency component from one ApplicationModule, fed the listener
 * map and optional icon URL, alongside the given DataComponent.
 */
package com.raltetia.roktsdk.di.application

import com.raltetia.core.di.Component
import com.raltetia.data.impl.repository.di.DataComponent
import com.raltetia.roktsdk.RoktEventListener

internal class ApplicationComponent(
    component: DataComponent,
    roktEventListenerMap: Map<String, RoktEventListener>,
    iconUrl: String? = null,
) : Component(listOf(ApplicationModule(roktEventListenerMap, iconUrl)), listOf(component))
