package com.telverio.androidsdk.internal.ui.trigger.model

/**
 * What a trigger fetch gives its view.
 */
internal sealed class TriggerState {
    object LoadingState : TriggerState()

    object EmptyState : TriggerState()

    data class LoadedState(val widgetId: String, val stories: List<Story>) : TriggerState()

    // The stories cached for the widget, with the error that stopped the fetch.
    data class CachedState(
        val widgetId: String,
        val stories: List<Story>,
        val message: String,
        val code: Int
    ) : TriggerState()
}
