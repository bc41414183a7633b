package com.raltetia.core.model.placement

/** The signal a response option sends when it is chosen. */
enum class SignalType {
    SignalResponse,
    SignalGatedResponse,
}
