/*
 * Serializable diagnostic severity levels, encoded by default under their constant names.
 */
package com.raltetia.network.model.diagnostic

import kotlinx.serialization.Serializable

@Serializable
enum class NetworkSeverity {
    INFO,
    WARNING,
    ERROR
}
