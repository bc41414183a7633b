/*
 * Holds one optional style group, under "own", that decodes as null when absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class GroupedDistributionTransitions(val own: GroupedDistributionStyles? = null)
