/*
 * Enumerates the three bag choices, marked serializable with kotlinx.serialization.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2.state

import kotlinx.serialization.Serializable

@Serializable
enum class BagsSelection {
    ReturnableBags, FreeBags, ClientBags
}
