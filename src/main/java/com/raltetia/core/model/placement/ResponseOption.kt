/*
 * Describes one response choice: its labels, signal type, positivity flag and identifying guid and
 * token.
 */
package com.raltetia.core.model.placement

data class ResponseOption(
    val id: String,
    val action: Action?,
    val instanceGuid: String,
    val token: String,
    val signalType: SignalType,
    val shortLabel: String,
    val longLabel: String,
    val shortSuccessLabel: String,
    val isPositive: Boolean,
    val url: String?,
    val ignoreBranch: Boolean?
)
