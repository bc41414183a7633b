package com.raltetia.common.api

/** Called once when the observed lifecycle next resumes. */
fun interface ResumeLifecycleHandler {
    fun resume()
}
