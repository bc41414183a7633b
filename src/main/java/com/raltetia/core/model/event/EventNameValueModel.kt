/*
 * Name and value string pair used for event attributes and metadata.
 */
package com.raltetia.core.model.event

data class EventNameValueModel(
    val name: String,
    val value: String,
)
