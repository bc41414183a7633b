/*
 * Serializable pair of a name and a value, both held as strings.
 */
package com.raltetia.roktux.event

import kotlinx.serialization.Serializable

@Serializable
data class EventNameValue(
  val name: String,
  val value: String
)
