/*
 * Groups an endpoint string with connect and read timeouts in milliseconds and a compression flag.
 */
package app.events

internal class EndpointConfig(
    val endpoint: String,
    val connectTimeoutMs: Long,
    val readTimeoutMs: Long,
    val compressed: Boolean,
)
