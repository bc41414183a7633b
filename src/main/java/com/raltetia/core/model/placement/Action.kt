package com.raltetia.core.model.placement

/** What a response option does when it is chosen. */
enum class Action {
    Url,
    CaptureOnly,
    ExternalPaymentTrigger,
}
