/*
 * Serializable navigation route whose only argument is a single Boolean flag.
 */
package com.cysanex.fid.android.navigation.attachcard

import kotlinx.serialization.Serializable

@Serializable
internal data class AttachCardConfirmationRoute(
    val isErrorCardAlreadyAttached: Boolean
)
