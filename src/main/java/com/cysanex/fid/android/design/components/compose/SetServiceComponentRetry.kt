/*
 * Binds actioner at construction, so every invocation emits the same retry event without carrying
 * any per-click data.
 */
package com.cysanex.fid.android.design.components.compose

/** Click action that sends [ServiceEvent.OnRetry]. */
internal class SetServiceComponentRetry(private val actioner: (ServiceEvent) -> Unit) : () -> Unit {
    override operator fun invoke() {
        actioner(ServiceEvent.OnRetry)
    }
}
