/*
 * Names ten signal kinds, one constant each; ordinal and values() follow the order declared below.
 */
package com.raltetia.roktux.event

/** The signals a layout raises. */
enum class EventType {
    SignalViewed,
    SignalInitialize,
    SignalGatedResponse,
    SignalResponse,
    SignalDismissal,
    SignalSdkDiagnostic,
    SignalLoadComplete,
    SignalImpression,
    SignalActivation,
    SignalCartItemInstantPurchaseInitiated,
}
