/*
 * Lists two serializable signal kinds, each serialized as its constant name.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
enum class NetworkSignalType {
    /**
     * Renaming a constant changes its serialized text.
     */
    SignalResponse, SignalGatedResponse
}
