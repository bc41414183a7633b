package com.raltetia.network.model

import kotlinx.serialization.Serializable

/** What a response option does when it is chosen, as the API names it. */
@Serializable
enum class NetworkAction {
    Url,
    CaptureOnly,
    ExternalPaymentTrigger,
}
