package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

/**
 * The outcome of one module: NEXT_TRUE and NEXT_FALSE go on to the next module, FAST_FAIL stops the
 * campaign's evaluation.
 */
enum class EvaluationResult {
    NEXT_TRUE,
    NEXT_FALSE,
    FAST_FAIL
}
