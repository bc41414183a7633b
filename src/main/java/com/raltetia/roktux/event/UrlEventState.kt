/*
 * Tracks a URL and response flag; copy() shares the same isClosed AtomicBoolean instance.
 */
package com.raltetia.roktux.event

import java.util.concurrent.atomic.AtomicBoolean

data class UrlEventState(
    val url: String,
    val responseUrl: Boolean,
    val isClosed: AtomicBoolean = AtomicBoolean(false)
)
