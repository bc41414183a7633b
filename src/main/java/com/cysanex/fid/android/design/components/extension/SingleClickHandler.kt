package com.cysanex.fid.android.design.components.extension

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * A tap gate kept across recompositions: the returned function answers true for a tap and false
 * for each tap that comes within [intervalMs] of the last accepted one, so a fast double tap runs
 * its action once.
 */
@Composable
fun rememberSingleClickHandler(intervalMs: Long = 500L): () -> Boolean {
    return remember(intervalMs) {
        var lastAcceptedAt: Long? = null
        {
            val now = SystemClock.elapsedRealtime()
            val last = lastAcceptedAt
            if (last == null || now - last >= intervalMs) {
                lastAcceptedAt = now
                true
            } else {
                false
            }
        }
    }
}
