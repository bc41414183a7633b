/*
 * Serializable enum: renaming a constant changes its serialized form.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.common.navigation

import kotlinx.serialization.Serializable

@Serializable
enum class CheckoutType {
    Al,
    HomeDlvNalAndMktp
}
