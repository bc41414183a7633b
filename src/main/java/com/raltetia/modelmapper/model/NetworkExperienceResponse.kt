/*
 * Bundles one experience response's session, page context, options and plugin containers with a
 * success flag, for kotlinx serialization.
 */
package com.raltetia.modelmapper.model

import com.raltetia.network.model.NetworkPageContext
import kotlinx.serialization.Serializable

@Serializable
data class NetworkExperienceResponse(
    val sessionId: String,
    val pageContext: NetworkPageContext,
    val options: NetworkOptions,
    val plugins: List<NetworkPluginContainer>,
    val success: Boolean,
)
