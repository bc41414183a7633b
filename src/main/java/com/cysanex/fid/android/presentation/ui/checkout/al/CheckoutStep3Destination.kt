/*
 * Type-safe navigation destination for checkout step three, serialized by kotlinx.serialization
 * into its route.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutStep3Destination(
    val isPostOrderSubstitution: Boolean = true,
    val withoutReturnableBags: Boolean? = null,
)
