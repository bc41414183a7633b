/*
 * Lists a service picker's user events: choosing a Service, asking to choose a slot, and retrying.
 * Only the service choice carries data.
 */
package com.cysanex.fid.android.design.components.compose

interface SetServiceActions {
    data class OnSelectServiceClick(val service: Service) : SetServiceActions

    data object OnSelectSlotClick : SetServiceActions {
        override fun toString(): String {
            return "OnSelectSlotClick"
        }
    }

    data object OnRetry : SetServiceActions {
        override fun toString(): String {
            return "OnRetry"
        }
    }
}
