package com.cysanex.fid.android.presentation.ui.checkout.step1

import com.cysanex.fid.android.domain.models.product.Gtin

object OnEanChangedAction : (Gtin) -> Unit {
    override fun invoke(gtin: Gtin) {
        // Only gtin.value is passed on, and onEanChanged discards it.
        onEanChanged(gtin.value)
    }

    fun onEanChanged(ean: String) {
        // Default callback: does nothing.
    }
}
