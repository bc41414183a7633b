package com.lorrovia.sdk.ubform.bus

/**
 * The kinds of message posted on [Bus].
 */
enum class BusEvent {
    CLIENT_BEHAVIOR
}
