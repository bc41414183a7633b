package com.raltetia.network.model

import kotlinx.serialization.Serializable

/** The signal a response option sends, as the API names it. */
@Serializable
enum class NetworkSignalType {
    SignalResponse,
    SignalGatedResponse,
}
