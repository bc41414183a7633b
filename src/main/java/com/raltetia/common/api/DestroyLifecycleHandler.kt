package com.raltetia.common.api

/** Called when the observed lifecycle is destroyed. */
fun interface DestroyLifecycleHandler {
    fun destroy()
}
