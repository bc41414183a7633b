/*
 * Represents service-related user actions as events; only a service selection carries data, the
 * chosen Service.
 */
package com.cysanex.fid.android.design.components.compose

interface ServiceEvent {
    data class OnSelectServiceClick(val service: Service) : ServiceEvent
    data object OnSelectSlotClick : ServiceEvent
    data object OnRetry : ServiceEvent
}
