/*
 * Gathers every input needed to build one layout (the experience response, location, timeout,
 * event and view-state callbacks, image loader, enable flag, index, custom state maps, cache flag
 * and dispatchers) into a single LayoutModule, then passes it to Component as a one-element module
 * list.
 */
package com.raltetia.roktux.di.layout

import coil.ImageLoader
import com.raltetia.core.di.Component
import com.raltetia.roktux.RoktViewState
import com.raltetia.roktux.event.RoktPlatformEvent
import com.raltetia.roktux.event.RoktUxEvent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Each constructor parameter is forwarded unchanged and by name to LayoutModule, so a new input
 * must be added in both parameter lists.
 */
class LayoutComponent(
    experienceResponse: String,
    location: String,
    timeout: Long,
    onUxEvent: (RoktUxEvent) -> Unit,
    onPlatformEvent: (List<RoktPlatformEvent>) -> Unit,
    onViewStateChange: (RoktViewState) -> Unit,
    imageLoader: ImageLoader,
    isEnabled: Boolean,
    index: Int,
    customStates: Map<String, Int>,
    offerCustomStates: Map<String, Map<String, Int>>,
    useCache: Boolean,
    mainDispatcher: CoroutineDispatcher,
    ioDispatcher: CoroutineDispatcher,
) : Component(
    listOf(
        LayoutModule(
            experienceResponse = experienceResponse,
            location = location,
            timeout = timeout,
            onUxEvent = onUxEvent,
            onPlatformEvent = onPlatformEvent,
            onViewStateChange = onViewStateChange,
            imageLoader = imageLoader,
            isEnabled = isEnabled,
            index = index,
            customStates = customStates,
            offerCustomStates = offerCustomStates,
            useCache = useCache,
            mainDispatcher = mainDispatcher,
            ioDispatcher = ioDispatcher,
        ),
    ),
)
