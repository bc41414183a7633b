/*
 * Each call inflates a new CheckoutAddressConflictsBinding from the held c's layoutInflater, so
 * the binding can be created on demand.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.fragment.app.c
import com.cysanex.fid.android.databinding.CheckoutAddressConflictsBinding

class ViewBindingInitializer(
    private val fragment: c
) : () -> CheckoutAddressConflictsBinding {
    /**
     * Nothing is cached here, so repeated calls give separate bindings.
     */
    override fun invoke(): CheckoutAddressConflictsBinding = CheckoutAddressConflictsBinding.inflate(
        fragment.layoutInflater
    )
}
