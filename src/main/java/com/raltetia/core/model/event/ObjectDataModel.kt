/*
 * Four string fields optionally attached to an event request, compared field by field.
 */
package com.raltetia.core.model.event

data class ObjectDataModel(
    val durationMs: String,
    val isSupported: String,
    val trigger: String,
    val browserType: String,
)
