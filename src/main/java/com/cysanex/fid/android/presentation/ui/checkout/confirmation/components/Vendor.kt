/*
 * Closed set of vendor kinds: one fixed singleton, or a Mktp carrying its name.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation.components

sealed interface Vendor {
    data object Carrefour : Vendor
    data class Mktp(val name: String) : Vendor
}
