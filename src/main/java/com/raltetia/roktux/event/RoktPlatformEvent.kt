package com.raltetia.roktux.event

import com.raltetia.network.model.event.NetworkEventRequest

/**
 * A signal a layout raises (an impression, a response, a dismissal) for the SDK to post to the
 * events API as it stands.
 */
typealias RoktPlatformEvent = NetworkEventRequest
