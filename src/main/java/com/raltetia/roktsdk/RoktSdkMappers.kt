package com.raltetia.roktsdk

import com.raltetia.core.models.ColorMode
import com.raltetia.core.models.PluginViewState
import com.raltetia.roktux.RoktViewState
import com.raltetia.roktux.event.RoktUxEvent

/** The partner's colour mode as the layout renderer takes it; null leaves it to the device. */
internal fun ColorMode?.transformColorMode(): com.raltetia.roktux.ColorMode? = when (this) {
    ColorMode.LIGHT -> com.raltetia.roktux.ColorMode.LIGHT
    ColorMode.DARK -> com.raltetia.roktux.ColorMode.DARK
    ColorMode.SYSTEM -> com.raltetia.roktux.ColorMode.SYSTEM
    null -> null
}

internal fun PluginViewState.toRoktViewState(): RoktViewState = RoktViewModelKt.toRoktViewState(this)

internal fun RoktViewState.toPluginViewState(): PluginViewState = RoktViewModelKt.toPluginViewState(this)

internal fun RoktUxEvent.toEvent(): RoktEvent = RoktViewModelKt.toEvent(this)
