package com.raltetia.roktsdk

import android.app.Activity

import com.raltetia.roktux.RoktViewState
import com.raltetia.roktux.event.RoktPlatformEvent
import com.raltetia.roktux.event.RoktUxEvent

import java.lang.ref.WeakReference

internal class RoktSdkContract {
    // 1. State: Holds the data required for the UI to render.
    data class SdkViewState(
        val experienceResponse: String,
        val viewState: RoktViewState?
    )

    // 2. Events: Interactions and internal signals handled by the SDK.
    sealed class Event {
        // Initial creation of the view
        object XmlInitialLoad : Event()

        object ComposableInitialLoad : Event()

        // View state changes
        data class ViewStateChanged(
            val viewState: RoktViewState,
        ) : Event()

        // Wrapper for a RoktUxEvent
        data class UxEventSelected(
            val event: RoktUxEvent,
        ) : Event()

        /**
         * Carries a batch of platform events in one event.
         */
        data class PlatformEventSelected(
            val events: List<RoktPlatformEvent>,
        ) : Event()
    }

    // 3. Effects: One-time actions for the UI to perform.
    sealed class Effect {
        /**
         * Both URL effects carry the same OpenUrl payload, so the effect type alone decides how
         * the link is opened.
         */
        class OpenUrlInternal(
            val openLink: RoktUxEvent.OpenUrl
        ) : Effect()

        class OpenUrlExternal(
            val openLink: RoktUxEvent.OpenUrl
        ) : Effect()

        /**
         * The activity is held weakly so a pending effect does not keep it from being collected.
         * The handler must expect get() to return null.
         */
        class StartModalActivity(
            val activity: WeakReference<Activity>,
            val partnerDataInfo: PartnerDataInfo,
            val pluginId: String,
        ) : Effect()

        object CloseLayout : Effect()
    }
}
